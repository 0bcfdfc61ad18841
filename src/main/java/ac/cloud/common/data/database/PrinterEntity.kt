/*
 * Maps one printer record to each row of the Room table printer_list, tied to a user through
 * user_id, with each property stored under the column named beside it.
 */
package ac.cloud.common.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "printer_list")
class PrinterEntity {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "user_id")
    var userId: Int = 0
    @ColumnInfo(name = "printer_id")
    var printerId: Int = 0
    /**
     * Each lateinit String must be assigned before insert, since reading an unassigned one throws.
     */
    @ColumnInfo(name = "key")
    lateinit var key: String
    @ColumnInfo(name = "img")
    lateinit var img: String
    @ColumnInfo(name = "type")
    lateinit var type: String
    @ColumnInfo(name = "model")
    lateinit var model: String
    @ColumnInfo(name = "name")
    lateinit var name: String
    @ColumnInfo(name = "description")
    lateinit var description: String
    @ColumnInfo(name = "nonce")
    lateinit var nonce: String
    @ColumnInfo(name = "device_status")
    var deviceStatus: Int = 0
    @ColumnInfo(name = "machine_type")
    var machineType: Int = 0
}

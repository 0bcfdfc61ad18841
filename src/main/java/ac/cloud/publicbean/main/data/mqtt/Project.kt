/*
 * Carries one print job's layers, times, status and task identity as an immutable value;
 * @Parcelize generates the Parcelable code, so it can travel in an Intent or Bundle.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Project(val curr_layer: Int, val filename: String, val localtask: String,
                   val print_status: Int, val print_time: Int, val progress: Int, val remain_time: Int,
                   val state: String, val supplies_usage: Int, val task_id: Int, val total_layers: Int) :
    Parcelable

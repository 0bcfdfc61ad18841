package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import ac.cloud.workbench.usercenter.cn.databinding.UserAddressItemCnBinding
import ac.cloud.workbench.usercenter.cn.databinding.UserAddressItemIndexCnBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.yokeyword.indexablerv.IndexableAdapter

/**
 * The countries, provinces or cities of the CN address pickers under their index letters; the row
 * at the selected position shows its tick.
 */
class AddressAdapter(private val context: Context) : IndexableAdapter<AddressResponse>() {

    /**
     * The list position of the picked row, or -1 for none. Setting it does not rebind rows;
     * callers notify the adapter for the tick to move.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TitleHolder(UserAddressItemIndexCnBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ContentHolder(UserAddressItemCnBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String?) {
        (holder as TitleHolder).binding.text1.text = indexTitle
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: AddressResponse) {
        val binding = (holder as ContentHolder).binding
        binding.tvName.text = entity.name
        binding.rightSelect.visibility = if (holder.layoutPosition == selectedPosition) View.VISIBLE else View.GONE
    }

    class TitleHolder(val binding: UserAddressItemIndexCnBinding) : RecyclerView.ViewHolder(binding.root)

    class ContentHolder(val binding: UserAddressItemCnBinding) : RecyclerView.ViewHolder(binding.root)
}

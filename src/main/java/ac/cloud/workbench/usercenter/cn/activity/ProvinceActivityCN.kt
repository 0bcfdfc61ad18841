/*
 * Shows the provinces of the country passed in through the intent as an indexed list, and opens
 * the city screen for the tapped province. initView reads the country, asks the view model to load
 * its provinces and builds both adapters. The observer set up in createObserver hands each load
 * result either to the list handler, which fills the list, or to the error handler, which shows a
 * toast and closes the screen. The country is kept in a field so the city screen receives it
 * together with the chosen province.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import ac.cloud.workbench.usercenter.cn.databinding.UserProvinceActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.ProvinceViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.jetpackmvvm.ext.parseState as dispatch
import app.state.UiState as ApiResult
import ac.cloud.workbench.usercenter.cn.adapter.AddressAdapter as ProvinceAdapter
import me.yokeyword.indexablerv.SimpleHeaderAdapter

class ProvinceActivityCN : BaseActivity<ProvinceViewModel, UserProvinceActivityCnBinding>() {

    /**
     * Extra keys used both to read the country here and to pass country and province on; the
     * strings must match those used by the screens on each side.
     */
    private val countryExtraKey = "CoutryResponse"
    private val provinceExtraKey = "ProvinceResponse"

    private lateinit var headerAdapter: SimpleHeaderAdapter<AddressResponse>
    /**
     * Stays null when the intent carries no country; then no load starts and the list stays empty.
     */
    var country: AddressResponse? = null
        private set

    private lateinit var provinceAdapter: ProvinceAdapter

    override fun createObserver() {
        super.createObserver()
        mViewModel.provinceLiveData.observe(this, this::handleResult)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.user_center_address_title)
        val onClickListener = View.OnClickListener { v -> this.onBackClick(v) }
        mViewBind.toolbar.backImage.setOnClickListener(onClickListener)
        mViewBind.toolbar.commitButton.visibility = View.GONE

        provinceAdapter = ProvinceAdapter(this)
        mViewBind.indexableLayout.setLayoutManager(LinearLayoutManager(this))
        mViewBind.indexableLayout.setOverlayStyle_Center()
        mViewBind.indexableLayout.setCompareMode(0)
        mViewBind.indexableLayout.setAdapter(provinceAdapter)

        country = intent.getParcelableExtra(countryExtraKey)
        // Both the load request and headerAdapter exist only when a country is present, so
        // onProvincesLoaded, which adds headerAdapter, can only run after this block has set it
        // up.
        country?.let {
            mViewModel.loadProvinces(it.code)
            provinceAdapter.setOnItemContentClickListener { v, originalPosition, currentPosition, entity ->
                onProvinceClick(v, originalPosition, currentPosition, entity)
            }
            val header: ArrayList<AddressResponse> = arrayListOf()
            headerAdapter = SimpleHeaderAdapter(provinceAdapter, null, getString(R.string.user_address_china_all_province), header)
        }

    }

    private fun handleResult(result: ApiResult<ArrayList<AddressResponse>>) {
        // Routes the result to ProvinceListHandler with the list or to ProvinceErrorHandler with
        // an ErrorInfo, matching their function types.
        dispatch(
            this@ProvinceActivityCN,
            result,
            ProvinceListHandler(this),
            ProvinceErrorHandler(this)
        )
    }

    private fun onProvinceClick(v: View?, originalPosition: Int, currentPosition: Int, entity: AddressResponse?) {
        val intent = Intent(this, CityActivityCN::class.java)
        // The city screen gets the same country plus the tapped entity, under the same keys this
        // screen reads.
        intent.putExtra(countryExtraKey, country)
        intent.putExtra(provinceExtraKey, entity)
        startActivity(intent)
    }

    private fun onBackClick(view:View){
        finish()
    }

    private class ProvinceListHandler(private val activity: ProvinceActivityCN) :
        (ArrayList<AddressResponse>) -> Unit {
        override fun invoke(provinces: ArrayList<AddressResponse>) {
            activity.onProvincesLoaded(provinces)
        }
    }

    private fun onProvincesLoaded(provinces: ArrayList<AddressResponse>) {
        // An empty list leaves the adapter unchanged and adds no header.
        if (provinces.isNotEmpty()) {
            provinceAdapter.setDatas(provinces)
            provinceAdapter.notifyDataSetChanged()
            mViewBind.indexableLayout.addHeaderAdapter(headerAdapter)
        }
    }

    private class ProvinceErrorHandler(private val activity: ProvinceActivityCN) :
        (ErrorInfo) -> Unit {

        override fun invoke(error: ErrorInfo) {
            activity.showError(error)
        }
    }

    private fun showError(error: ErrorInfo) {
        // A load failure is shown as a long toast and the screen closes, since there is nothing to
        // pick from.
        Toast.makeText(this, error.errorMsg, Toast.LENGTH_LONG).show()
        finish()
    }

}

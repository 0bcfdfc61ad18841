/*
 * Lets the user choose a city inside a country passed in as an intent extra, and inside a province
 * when the country is China. The chosen region is then sent to PersonalInfoActivityCN as a
 * UserInfoRequest. initView reads the extras and asks CityViewModel for cities by province code
 * for China, or by country code otherwise. The list arrives through cityResult and fills an
 * indexable list, with a header row that names the region. Picking a row stores it in city and
 * enables the save button, and save builds the request from country, province and city.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import ac.cloud.workbench.usercenter.cn.databinding.UserCityActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.CityViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ac.cloud.common.jetpackmvvm.ext.parseState as dispatchResult
import app.state.UiState as ApiResult
import ac.cloud.workbench.usercenter.cn.adapter.AddressAdapter
import me.yokeyword.indexablerv.SimpleHeaderAdapter

class CityActivityCN : BaseActivity<CityViewModel, UserCityActivityCnBinding>() {

    /**
     * country and province come from extras in initView, with province only for China. city is set
     * only by selecting a row.
     */
    private var country: AddressResponse? = null
    private var province: AddressResponse? = null
    private var city: AddressResponse? = null
    private var user: User? = null

    /**
     * Keys the launching screen must use for the country and province extras.
     */
    private val countryExtra = "CoutryResponse"
    private val provinceExtra = "ProvinceResponse"
    /**
     * Key under which the built request is passed to PersonalInfoActivityCN.
     */
    private val requestUserInfoKey = "requestUserInfo"

    private val chinaCode = "CHN"

    private lateinit var mAdapter: AddressAdapter
    // header entry shown above the city list
    private lateinit var adapter: SimpleHeaderAdapter<AddressResponse>

    override fun createObserver() {
        super.createObserver()
        mViewModel.cityResult.observe(this) { this.handleResult(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        user = CacheUtil.user
        mViewBind.toolbar.titleText.text = getString(R.string.user_center_address_title)
        mViewBind.toolbar.backImage.setOnClickListener { this.finishOnClick(it) }
        mViewBind.toolbar.commitButton.visibility = View.VISIBLE
        // The save button starts disabled and is only enabled in onItemSelected, so submitOnClick
        // runs only after city is set.
        mViewBind.toolbar.commitButton.isEnabled = false
        mViewBind.toolbar.commitButton.text = getString(R.string.user_center_nice_name_activity_save)
        mViewBind.toolbar.commitButton.setBackgroundResource(R.drawable.common_toolbar_unselector)

        mAdapter = AddressAdapter(this)
        mViewBind.indexableLayout.setLayoutManager(LinearLayoutManager(this))
        mViewBind.indexableLayout.setOverlayStyle_Center()
        mViewBind.indexableLayout.setCompareMode(0)
        mViewBind.indexableLayout.setAdapter(mAdapter)

        // With no country extra, no request is made, adapter is never built and the list stays
        // empty.
        country = intent.getParcelableExtra(countryExtra)

        val contentList = ArrayList<AddressResponse>()
        country?.apply {
            // China is split into provinces, so its cities are loaded by province
            if (this.code == chinaCode) {
                province = intent.getParcelableExtra(provinceExtra)
                // For China with no province extra, nothing is requested, and adapter stays
                // uninitialized just as in the missing-country case.
                province?.let {
                    mViewModel.getCity(it.code)
                    // The header is built with an empty list before any data exists. handleResult
                    // attaches it once cities arrive.
                    adapter = SimpleHeaderAdapter(mAdapter, null, it.name + getString(R.string.user_address_all_city), contentList)
                }
            }else{
                mViewModel.getCity(this.code)
                adapter = SimpleHeaderAdapter(mAdapter, null, this.name + getString(R.string.user_address_all_city), contentList)
            }
        }

        mViewBind.toolbar.commitButton.setOnClickListener { this.submitOnClick(it) }
        mAdapter.setOnItemContentClickListener { v: View?, section: Int, position: Int, item: AddressResponse -> this.onItemSelected(v, section, position, item) }
    }

    private fun handleResult(result: ApiResult<ArrayList<AddressResponse>>) {
        dispatchResult(result,
            {
                // An empty list leaves the screen open with no rows and no header. An error shows
                // a toast and closes the screen.
                if (it.isNotEmpty()) {
                    // adapter is initialized by this point because a result only follows a getCity
                    // call, and each such call in initView builds adapter.
                    mViewBind.indexableLayout.addHeaderAdapter(adapter)
                    mAdapter.setDatas(it)
                    mAdapter.notifyDataSetChanged()
                }
            }, {
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_LONG).show()
                this.finish()
            })
    }

    private fun finishOnClick(ignored: View?) {
        this.finish()
    }

    private fun submitOnClick(ignored: View?) {
        val request = UserInfoRequest()
        // country, and province for China, are non-null here because rows, and so the enabled
        // button, only exist after a request made with them.
        request.country = country!!.id
        if (country!!.code == chinaCode) {
            request.province = province!!.id
        }
        // A selected row whose name matches the country's name is sent as city 0. For example,
        // country "X" with a row also named "X" gives request.city = 0. Any other row sends its
        // id.
        if (country!!.name != city!!.name) {
            request.city = city!!.id
        } else {
            request.city = 0
        }
        val intent = Intent(this, PersonalInfoActivityCN::class.java)
        intent.putExtra(requestUserInfoKey, request)
        startActivity(intent)
    }

    private fun onItemSelected(v: View?, section: Int, position: Int, item: AddressResponse) {
        this.city = item
        mViewBind.toolbar.commitButton.isEnabled = true
        mViewBind.toolbar.commitButton.setBackgroundResource(R.drawable.common_toolbar_selector)
        mViewBind.toolbar.commitButton.setTextColor(ContextCompat.getColor(this, R.color.color_white))
        // The selected position is stored and the whole list is redrawn so the highlight moves to
        // the new row.
        mAdapter.setSelectedPosition(position)
        mAdapter.notifyDataSetChanged()
    }
}

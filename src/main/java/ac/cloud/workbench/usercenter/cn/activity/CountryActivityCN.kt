/*
 * Shows a searchable country list with an alphabetical side index and a "hot countries" header,
 * filled by two requests made in sequence. initView sets up the indexed list and, only when a
 * cached user exists, shows the loading state and asks for the full country list. The country
 * observer stores a non-empty list and then asks for the hot countries. The hot-country observer
 * shows the content, fills the adapter and adds the header. A failed request or an empty list puts
 * the page in an error state, and each retry starts again from the full country request. Tapping a
 * country opens the next level of address selection and passes the chosen country along.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import ac.cloud.workbench.usercenter.cn.databinding.UserCountryActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.CountryViewModel
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.jetpackmvvm.ext.parseState
import app.state.UiState as ApiResult
import ac.cloud.workbench.usercenter.cn.adapter.AddressAdapter
import com.zy.multistatepage.MultiStatePage
import java.text.Collator
import me.yokeyword.indexablerv.SimpleHeaderAdapter

class CountryActivityCN : BaseActivity<CountryViewModel, UserCountryActivityCnBinding>() {
    private val TAG = "CountryActivity"

    private val CHINA_CODE = "CHN"
    private val RESPONSE_KEY = "CoutryResponse"

    /**
     * Holds the full list between the two responses. HotCountriesHandler reads it when hot
     * countries arrive, so it must be set before getHotCountry is called.
     */
    var addresses = ArrayList<AddressResponse>()
    private var currentUser: User? = null
    private lateinit var mAdapter: AddressAdapter
    /**
     * Rebuilt on every successful hot-country response.
     */
    private lateinit var adapter: SimpleHeaderAdapter<AddressResponse>

    private class CountryErrorHandler(private val activity: CountryActivityCN) :
        (ErrorInfo) -> Unit {
        override fun invoke(errorInfo: ErrorInfo) {
            // Any network failure of the country request shows the error page, and its retry
            // control reloads the list.
            activity.multiStateContainer.showError(RetryHandler(activity))
        }

        private class RetryHandler(private val activity: CountryActivityCN) :
            (ErrorState) -> Unit {
            override fun invoke(errorState: ErrorState) {
                errorState.retry { reloadCountries(activity) }
            }

            private fun reloadCountries(activity: CountryActivityCN) {
                activity.multiStateContainer.showLoading()
                activity.mViewModel.getCountry()
            }
        }
    }

    private class AddressesHandler(private val activity: CountryActivityCN) :
        (ArrayList<AddressResponse>) -> Unit {
        override fun invoke(addresses: ArrayList<AddressResponse>) {
            onAddressesLoaded(addresses)
        }

        private fun onAddressesLoaded(addresses: ArrayList<AddressResponse>) {
            // An empty list is handled like a failure: the error page is shown and the hot-country
            // request is never made.
            if (addresses.isNotEmpty()) {
                activity.addresses = addresses
                // Hot countries are requested only after the main list is stored, so the content
                // is never shown without the full list behind it.
                activity.mViewModel.getHotCountry()
            } else {
                activity.multiStateContainer.showError(EmptyRetryHandler(activity))
            }
        }

        private class EmptyRetryHandler(private val activity: CountryActivityCN) :
            (ErrorState) -> Unit {
            override fun invoke(errorState: ErrorState) {
                errorState.retry { reloadCountries(activity) }
            }

            private fun reloadCountries(activity: CountryActivityCN) {
                activity.multiStateContainer.showLoading()
                activity.mViewModel.getCountry()
            }
        }
    }

    private class HotCountriesErrorHandler(private val activity: CountryActivityCN) :
        (ErrorInfo) -> Unit {
        override fun invoke(errorInfo: ErrorInfo) {
            activity.multiStateContainer.showError(HotCountriesRetryHandler(activity))
        }

        private class HotCountriesRetryHandler(private val activity: CountryActivityCN) :
            (ErrorState) -> Unit {
            override fun invoke(errorState: ErrorState) {
                errorState.retry { reloadCountries(activity) }
            }

            // Retrying reloads the whole country list, which requests the hot countries again
            private fun reloadCountries(activity: CountryActivityCN) {
                // Loading is shown again before the request so the error page does not stay
                // visible while waiting.
                activity.multiStateContainer.showLoading()
                activity.mViewModel.getCountry()
            }

        }
    }

    private class HotCountriesHandler(private val activity: CountryActivityCN) :
        (ArrayList<AddressResponse>) -> Unit {
        override fun invoke(countries: ArrayList<AddressResponse>) {
            onHotCountriesLoaded(countries)
        }

        private fun onHotCountriesLoaded(countries: ArrayList<AddressResponse>) {
            // Content is shown only here, after both requests have succeeded.
            activity.multiStateContainer.showContent()

            activity.mAdapter.setDatas(activity.addresses)
            activity.mAdapter.notifyDataSetChanged()

            val hot = activity.getString(R.string.user_address_hot_country_title)
            // The header uses the hot-country list as its entries and a localized title. The full
            // list stays in mAdapter below it.
            activity.adapter =
                SimpleHeaderAdapter(activity.mAdapter, null, hot, countries)
            activity.mViewBind.indexableLayout.addHeaderAdapter(activity.adapter)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Registered with this activity as owner, so results are delivered only while the activity
        // is alive.
        mViewModel.countryResult.observe(this, ::handleCountryResult)
        mViewModel.hotCountryResult.observe(this, ::handleHotCountryResult)
    }

    private fun handleCountryResult(result: ApiResult<ArrayList<AddressResponse>>) {
        parseState(
            result,
            AddressesHandler(this),
            CountryErrorHandler(this)
        )
    }

    private fun handleHotCountryResult(result: ApiResult<ArrayList<AddressResponse>>) {
        parseState(
            result,
            HotCountriesHandler(this),
            HotCountriesErrorHandler(this)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        currentUser = CacheUtil.getUser()

        // 标题
        mViewBind.toolbar.titleText.text = getString(R.string.user_center_address_title)
        // The back arrow just closes this screen without returning a result.
        mViewBind.toolbar.backImage.setOnClickListener(::onBackClick)
        mViewBind.toolbar.commitButton.visibility = View.GONE

        mAdapter = AddressAdapter(this)
        mViewBind.indexableLayout.setLayoutManager(LinearLayoutManager(this))
        mViewBind.indexableLayout.setOverlayStyle_Center()
        // PRIMARY strength makes names that differ only in case or accents compare as equal when
        // the list is sorted and indexed.
        mViewBind.indexableLayout.setCompareMode(Collator.PRIMARY)
        //设置右侧索引布局
        mViewBind.indexableLayout.setAdapter(mAdapter)

        // empty state
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.indexableLayout)

        // With no cached user, no request is made and item clicks are never wired. The page stays
        // in whatever state the container starts in.
        if (currentUser != null) {
            // data
            multiStateContainer.showLoading()
            mViewModel.getCountry()

            mAdapter.setOnItemContentClickListener { v, originalPosition, currentPosition, entity ->
                onAddressItemClick(
                    v,
                    originalPosition,
                    currentPosition,
                    entity
                )
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onAddressItemClick(
        v: View?,
        originalPosition: Int,
        currentPosition: Int,
        entity: AddressResponse
    ) {
        val intent = Intent()
        // The tapped country is passed under RESPONSE_KEY so the next screen knows which country
        // was chosen.
        intent.putExtra(RESPONSE_KEY, entity)
        when {
            // For example, a code of "CHN" opens ProvinceActivityCN. Any other code, or a null
            // code, opens CityActivityCN.
            entity.code == CHINA_CODE -> {
                intent.component =
                    ComponentName(this, ProvinceActivityCN::class.java)
            }
            else -> {
                intent.component =
                    ComponentName(this, CityActivityCN::class.java)
            }
        }
        startActivity(intent)
    }

}

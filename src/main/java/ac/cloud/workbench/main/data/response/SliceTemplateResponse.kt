/*
 * Pairs a list of SliceDataResponse items with PageData, a code and a message.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.common.data.model.PageData

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so equality is by identity.
 */
@Parcelize
class SliceTemplateResponse(val data: ArrayList<SliceDataResponse>, val pageData: PageData, val code: Int, val msg: String) : Parcelable

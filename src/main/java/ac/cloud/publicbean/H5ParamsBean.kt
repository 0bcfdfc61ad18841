/*
 * Carries a path, a status code, a message and optional data; toString omits hasEmitted.
 */
package ac.cloud.publicbean

class H5ParamsBean( val path:String="",val code:Int=0,val msg:String="",var data: DataBean?=null, var hasEmitted: Boolean? = false) {
    override fun toString():String="H5ParamsBean(path='$path', code=$code, msg='$msg', data=$data)"
}

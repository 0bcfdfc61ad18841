/*
 * Residue clean command request whose payload pairs an integer index with a time.
 */
package ac.cloud.publicbean.main.data.request

class SendResidueCleanCommandRequest(var data: ResidueClean? = null) :
    BaseCommandRequest() {
    class ResidueClean {
        var index: Int = 0
        var time: Int = 0
    }
}

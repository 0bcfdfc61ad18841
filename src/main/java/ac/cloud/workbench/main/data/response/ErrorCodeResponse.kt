/*
 * Pairs an integer reason with a text description; as a plain class, it compares by reference.
 */
package ac.cloud.workbench.main.data.response

class ErrorCodeResponse(val reason: Int, val desc: String)

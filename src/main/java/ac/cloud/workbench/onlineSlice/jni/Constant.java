/*
 * Defines integer result codes in two ranges. The values from 1000 to 1005 mark successful steps:
 * init, model load, hollowing, STL save, shell and replace. The values from 2000 to 2006 mark
 * failures or states, such as no hollow, hollow loading and an upper limit.
 */
package ac.cloud.workbench.onlineSlice.jni;

public class Constant {
    public static final int OSG_SUCCESS_INIT = 1000;
    public static final int OSG_SUCCESS_LOAD_MODEL = 1001;
    public static final int OSG_SUCCESS_HOLLOW = 1002;
    public static final int OSG_SUCCESS_SAVE_STL = 1003;
    public static final int OSG_SUCCESS_SHELL = 1004;
    public static final int OSG_SUCCESS_REPLACE = 1005;

    public static final int OSG_ERROR_CAN_NOT_OPEN_PATH = 2000;
    public static final int OSG_ERROR_CAN_NOT_READ_FILE = 2001;
    public static final int OSG_ERROR_HOLLOW = 2002;
    public static final int OSG_NONE_HOLLOW = 2003;
    public static final int OSG_LOADING_HOLLOW = 2004;
    public static final int OSG_FAIL_REPLACE = 2005;
    public static final int OSG_FAIL_UPPER_LIMIT = 2006;
}

/*
 * Gives integer ids for three raw resources as compile-time constants. The values 2131755008,
 * 2131755009 and 2131755011 skip 2131755010, so these ids cannot be computed from their
 * neighbours.
 */
package ac.cloud.workbench.shop;

/**
 * R.raw类用于管理应用的所有原始资源文件的标识符(如声音文件,JSON文件),存放在res/raw目录下
 * 这个类只包含原始资源文件的资源ID(如R.raw.your_raw_file)
 */
public final class R$raw {
    public static final int amplifyconfiguration = 2131755008;
    public static final int awsconfiguration = 2131755009;
    public static final int ca = 2131755011;

    private R$raw() {
    }
}

// Stand-in for Luban (top.zibin:Luban), not served here: only what this app calls.
package top.zibin.luban;

/** Names the compressed file made from filePath (a name inside the target dir). */
public interface OnRenameListener {
    String rename(String filePath);
}

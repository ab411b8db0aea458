/* Stand-in for the union SDK's quit dialog callback (com.hn.union.hnu.spg.intface.IHNQuitResultListener), which no registry serves. */
package com.hn.union.hnu.spg.intface;

public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}

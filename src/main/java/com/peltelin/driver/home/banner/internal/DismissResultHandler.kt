/*
 * Acts as a Boolean callback that picks how the popup closes: true calls dismissPopup on the
 * fragment, and false hands the fragment to dismissQuietly.
 */
package com.peltelin.driver.home.banner.internal

/**
 * 关闭结果处理
 */
internal class DismissResultHandler(
    private val fragment: PopupDialogFragment
) : (Boolean) -> Unit {

    /**
     * closeAll为true时关闭弹框，否则交给dismissQuietly处理
     */
    override fun invoke(closeAll: Boolean) {
        if (closeAll) {
            // 关闭弹框
            fragment.dismissPopup()
        } else {
            PopupDialogFragment.dismissQuietly(fragment)
        }
    }
}

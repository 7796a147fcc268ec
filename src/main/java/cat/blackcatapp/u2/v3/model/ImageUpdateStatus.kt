/*
 * Maps each image-update state to a button label and a toast message through ImageUpdateToast.
 */
package cat.blackcatapp.u2.v3.model

enum class ImageUpdateStatus : ImageUpdateToast {
    /**
     * Loading and Default return the same button label, as do Success and Close, so callers cannot
     * tell those pairs apart by label alone.
     */
    Loading {
        override fun btnStatus(): String {
            return "更新"
        }

        override fun toast(): String {
            return "更新中.... 請稍候!"
        }
    },
    Success {
        override fun btnStatus(): String {
            return "關閉"
        }

        override fun toast(): String {
            return "更新成功!"
        }
    },
    Fail {
        override fun btnStatus(): String {
            return "重試"
        }

        override fun toast(): String {
            return "更新失敗,請檢查網路再重試。"
        }
    },

    /**
     * Close differs from Success only in its toast text.
     */
    Close {
        override fun btnStatus(): String {
            return "關閉"
        }

        override fun toast(): String {
            return "下載失敗,請稍後再試"
        }
    },
    Default {
        override fun btnStatus(): String {
            return "更新"
        }

        override fun toast(): String {
            return "請支援更新，有新封面圖檔需要更新！"
        }
    }
}

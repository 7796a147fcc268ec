package cat.blackcatapp.app.presentation.home

/**
 * Key selector that always yields null.
 */
internal object HomeRowItemKeyNull : (Any?) -> Any? {
    /**
     * The argument is ignored; no item affects the result.
     */
    override fun invoke(item: Any?): Nothing? = null
}

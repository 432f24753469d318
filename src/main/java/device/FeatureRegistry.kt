package device

/** Device quirks by class: get(type) is null when this device has none of that type, as here. */
class FeatureRegistry {
    private val features = HashMap<Class<*>, Any>()

    fun <T> get(type: Class<T>): T? = type.cast(features[type])

    companion object {
        @JvmField
        val instance = FeatureRegistry()
    }
}

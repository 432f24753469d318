package camerafeatures

/** Camera quirks by class: get(type) is null when the camera has none of that type, as here. */
class FeatureLocator {
    private val features = HashMap<Class<*>, Any>()

    fun <T> get(type: Class<T>): T? = type.cast(features[type])

    companion object {
        @JvmField
        val instance = FeatureLocator()
    }
}

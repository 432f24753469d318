package di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The view-model factory of an activity. The app has no injected view models (Hilt's processor
 * does not run in this build), so the activity's default factory creates them.
 */
object ViewModelFactories {
    fun activityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        delegate
}

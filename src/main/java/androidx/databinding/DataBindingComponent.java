package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler writes for an app. The app's
 * binding adapters are static, so it holds none.
 */
public interface DataBindingComponent {
}

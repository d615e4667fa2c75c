package androidx.databinding;

/**
 * The app's binding component, which the data binding build tool would generate. No layout here
 * uses binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}

// Stand-in for androidx.databinding.DataBindingComponent (the data-binding compiler writes it for
// the app; databinding-runtime is not served). The app declares no instance binding adapters, so
// the component has nothing to hand out.
package androidx.databinding;

public interface DataBindingComponent {
}

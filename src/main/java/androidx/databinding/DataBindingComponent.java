package androidx.databinding;

/** Normally generated into the app by the data-binding processor (empty: no instance binding adapters). */
public interface DataBindingComponent {
}

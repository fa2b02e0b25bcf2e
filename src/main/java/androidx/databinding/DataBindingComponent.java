package androidx.databinding;

/**
 * The app's binding component. The tree's binding adapters are all static, so it needs no member.
 */
public interface DataBindingComponent {
}

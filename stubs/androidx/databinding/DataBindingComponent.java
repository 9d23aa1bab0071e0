// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates into the app (none is served). It lists a getter for each binding-adapter class whose
// adapters are instance methods; this app's adapters are all static, so it has none.
package androidx.databinding;

public interface DataBindingComponent {
}

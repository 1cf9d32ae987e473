// Stand-in for support-v4's Fragment (used by arouter-api 1.5.2 and looked up by arouter-compiler): an androidx Fragment.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}

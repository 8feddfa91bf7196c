package fragment;

/**
 * Implemented by the host activity: the screens ask it for the next screen by a key.
 */
public interface UpdateFragmentInterface {
    void updateFragment(String key);
}

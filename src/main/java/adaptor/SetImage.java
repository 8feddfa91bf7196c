/*
 * Holds one byte array for the whole process in a single lazily created instance; getImage returns
 * null until SetImage is called.
 */
package adaptor;

public class SetImage {
    private static SetImage instance = null;
    public byte[] mInag;

    public static SetImage getInstance() {
        if (instance == null) {
            instance = new SetImage();
        }
        return instance;
    }

    public void SetImage(byte[] img) {

        this.mInag = img;
    }

    public byte[] getImage() {

        return this.mInag;
    }
}

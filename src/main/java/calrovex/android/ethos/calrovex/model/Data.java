/*
 * Holds an image resource id, a description string and a background color value, all set once in
 * the constructor, which takes them in the order image, description, color.
 */
package calrovex.android.ethos.calrovex.model;

public class Data {

    int imageid;
    int backcolor;
    private String description;

    public Data(int imageId, String description, int color) {
        this.imageid = imageId;
        this.description = description;
        this.backcolor = color;
    }

    public String getDescription()
    {
        return description;
    }

    public int getImageId()
    {
        return imageid;
    }

    public int getBackcolor() {
        return backcolor;
    }
}

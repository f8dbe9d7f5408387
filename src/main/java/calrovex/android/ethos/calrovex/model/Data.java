package calrovex.android.ethos.calrovex.model;

/**
 * Holds an image resource id, a description and a background colour. The constructor takes the
 * colour last, but it is stored in backcolor.
 */
public class Data {

    int imageid;
    int backcolor;
    private String description;

    public Data(int imagePath, String description, int color) {
        this.imageid = imagePath;
        this.description = description;
        this.backcolor = color;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Despite its name, this returns the int image id and not a file path.
     */
    public int getImagePath()
    {
        return imageid;
    }

    public int getBackcolor() {
        return backcolor;
    }
}

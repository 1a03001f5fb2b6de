/*
 * Health pickup at the fixed point (500, 700). Its bounding box is the size of its image, and a
 * collision check can hide it through setInvisible.
 */
import java.awt.Image;

import javax.swing.ImageIcon;

public class Medipack {
	
	private Image image;

    public int x;
    public int y;

    public int counter;

    private final String medipack = "imgGeneral/medipack.png";

    private boolean visible;
   
	/**
	 * These are static, so the image size of the last pack built is shared by all packs and used
	 * by getMaxX and getMaxY.
	 */
	private static int width;
    private static int height;

    public Medipack() {

    	ImageIcon ii = new ImageIcon(this.getClass().getResource(medipack));
		image = ii.getImage();  
		width = ii.getImage().getWidth(null);
		height = ii.getImage().getHeight(null);
        visible = true;

        x = 500;
        y = 700;
    }
    
    public Image getImage() {
		return image;
	}

	
	public int getMinY(){
		return y;
	}
	
	public int getMinX(){
		return x;
	}
	
	public int getMaxY(){
		return y+height;
	}
	
	public int getMaxX(){
		return x+width;
	}
	
	public void setInvisible(){
		visible=false;
	}
	
    public boolean getVisible() {
        return visible;
    }
	
}

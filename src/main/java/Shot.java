/*
 * One player shot made of two halves. Both start 10 pixels in from the player's corner and then
 * fly apart in mirrored directions, each with its own image, box, visibility and out-of-range
 * flag. The vertical and horizontal flags each steer both halves. Vertical alone sends them up and
 * down, horizontal alone sends them left and right, and both together send them diagonally.
 * checkRemove reports the pair finished once both halves have left the window.
 */
import java.awt.Image;

import javax.swing.ImageIcon;

public class Shot  {
    private final String imgShotVertical = "imgGeneral/playershotVertical.png";
    private final String imgShotHorizontal = "imgGeneral/playershotHorizontal.png";
    private int widthLeft;
	private int heightLeft;
	private int widthRight;
	private int heightRight;
	private Image imageLeft;
	private boolean visibleLeft;
	private int xLeft;
	private int yLeft;
	private Image imageRight;
	private boolean visibleRight;
	private int xRight;
	private int yRight;
	private boolean outOfRangeLeft;
	private boolean outOfRangeRight;
	private boolean verticalShoot=false;
	private boolean horizontalShoot=false;
	ImageIcon icoLeft;
	ImageIcon icoRight;

	public Shot(int player_x, int player_y, boolean vertical,
			boolean horizontal) {
		
		// The left half gets the vertical image when vertical is set; the right half gets the
		// horizontal image when horizontal is set.
		if(vertical){
			verticalShoot=true;
			icoLeft = new ImageIcon(this.getClass().getResource(imgShotVertical));
		} else {
			icoLeft = new ImageIcon(this.getClass().getResource(imgShotHorizontal));
		}		
		visibleLeft = true;
		imageLeft = icoLeft.getImage();
		xLeft = player_x + 10;
		yLeft = player_y + 10;
		widthLeft = icoLeft.getImage().getWidth(null);
		heightLeft = icoLeft.getImage().getHeight(null);

		if(horizontal){
			horizontalShoot=true;
			icoRight = new ImageIcon(this.getClass().getResource(imgShotHorizontal));
		} else {
			icoRight = new ImageIcon(this.getClass().getResource(imgShotVertical));
		}		
		visibleRight = true;
		imageRight = icoRight.getImage();
		xRight = player_x + 10;
		yRight = player_y + 10;
		widthRight = icoRight.getImage().getWidth(null);
		heightRight = icoRight.getImage().getHeight(null);

		outOfRangeRight = false;
		outOfRangeLeft = false;
	}
	
//linker schuss

	public Image getImageLeft() {
		return imageLeft;
	}


	public int getYLeft() {
		return yLeft;
	}


	public int getXLeft() {
		return xLeft;
	}
	
	public int getMinYLeft(){
		return yLeft;
	}
	
	public int getMinXLeft(){
		return xLeft;
	}
	
	public int getMaxYLeft(){
		return yLeft+heightLeft;
	}
	
	public int getMaxXLeft(){
		return xLeft+widthLeft;
	}

	public boolean getVisibleLeft() {
		return visibleLeft;
	}
	
	public void setInvisibleLeft() {  // Kollision
		visibleLeft = false;
	}

	/**
	 * Each active axis moves 10 pixels per call until the half is fully past the left or top edge
	 * (x <= -width or y <= -height). On that call the flag is set instead of moving on that axis.
	 */
	public void actLeft() {
				
		if(horizontalShoot){
			if (xLeft > 0 - widthLeft) {
				xLeft = xLeft - 10;
			} else {
				outOfRangeLeft = true;
			}			
		} 
		
		if(verticalShoot){
			if (yLeft > 0 - heightLeft) {
			yLeft = yLeft - 10;
			}
			else {
				outOfRangeLeft = true;
			}
		}
	}
	
	public int getMinYRight(){
		return yRight;
	}
	
	public int getMinXRight(){
		return xRight;
	}
	
	public int getMaxYRight(){
		return yRight+heightRight;
	}
	
	public int getMaxXRight(){
		return xRight+widthRight;
	}

	public Image getImageRight() {
		return imageRight;
	}

	public int getYRight() {
		return yRight;
	}


	public int getXRight() {
		return xRight;
	}

	public boolean getVisibleRight() {
		return visibleRight;
	}
	
	public void setInvisibleRight() {
		visibleRight = false;
	}

	/**
	 * Mirror of actLeft: moves right or down until x or y reaches the window width or height. From
	 * x = 990 it steps to 1000, then sets the flag on the next call.
	 */
	public void actRight() {
		
		if(horizontalShoot){
			if (xRight < Default.WINDOW_WIDTH) {
				xRight = xRight + 10;
			} else {
				outOfRangeRight = true;
			}
		}
		if(verticalShoot){
			if (yRight < Default.WINDOW_HEIGHT) {
				yRight = yRight + 10;	
			} else {
				outOfRangeRight = true;
			}
		}
	}
	
	//Pruefung ob Schuss ausserhalb der Range
	public boolean checkRemove(){
		boolean outOfRange=false;
		// Both halves must be out of range; if only one half has left, the shot stays alive, and
		// setInvisible calls do not count.
		if(outOfRangeRight && outOfRangeLeft){
			outOfRange=true;
		}
		return outOfRange;
	}

}

/**
 * Bounding-box view of a sprite: the edges of its rectangle plus its size.
 */
public interface Moveable {
	int getMinY();
	int getMinX();
	int getMaxY();
	int getMaxX();
	int getWidth();
	int getHeight();
}

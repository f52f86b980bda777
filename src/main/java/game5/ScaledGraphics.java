/*
 * Wraps an MIDP Graphics so callers draw in logical units: every drawing and clipping call
 * multiplies its coordinates and sizes by the shared static scale before delegating, and the
 * getters divide device values back by it. scale starts at 1 (constants[2] is " ".length()) and is
 * public, so all instances follow any later change at once.
 */
package game5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
	public Graphics graphics;
	private static int[] constants;
	public static int scale;

	static {
		Static.regClass(37);
		cinitclone();
	}

	public final int getOriginY() {
		// Integer division truncates: a device translation of 7 at scale 2 reads back as 3.
		return this.graphics.getTranslateY() / scale;
	}

	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;

		this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void fillRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;

		this.graphics.fillRect(x, y, width, height);
	}

	public ScaledGraphics() {
	}

	public final void setClip(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;

		this.graphics.setClip(x, y, width, height);
	}

	/**
	 * Returns the width in logical units, so images are expected to be stored at device size.
	 */
	public static int getImageWidth(Image image) {
		return image.getWidth() / scale;
	}

	/**
	 * Only the position is scaled; the image is drawn at its own pixel size.
	 */
	public final void drawImage(Image image, int x, int y, int anchor) {
		x *= scale;
		y *= scale;

		this.graphics.drawImage(image, x, y, anchor);
	}

	public final void setColor(int rgb) {
		this.graphics.setColor(rgb);
	}

	public final int getOriginX() {
		return this.graphics.getTranslateX() / scale;
	}

	public final void translate(int x, int y) {
		x *= scale;
		y *= scale;

		this.graphics.translate(x, y);
	}

	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;

		this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform,
			int destX, int destY, int anchor) {
		destX *= scale;
		destY *= scale;

		// The source rectangle is scaled too, because it addresses pixels in an image stored at
		// device size.
		srcX *= scale;
		srcY *= scale;
		width *= scale;
		height *= scale;
		this.graphics.drawRegion(image, srcX, srcY, width, height, transform, destX, destY, anchor);
	}

	public ScaledGraphics(Graphics graphics) {
		this.graphics = graphics;
	}

	public static int getImageHeight(Image image) {
		return image.getHeight() / scale;
	}

	public static void clears() {
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = (0xff ^ 0xc3) & ~(0x9f ^ 0xa3);
		constants[1] = ~0x3802 & 0x396a;
		constants[2] = " ".length();
	}

	public static void cinitclone() {
		initConstants();
		scale = constants[2];
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;

		this.graphics.drawLine(x1, y1, x2, y2);
	}

	public final void drawRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;

		this.graphics.drawRect(x, y, width, height);
	}

	public final void drawArc(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;

		// Start and arc angles are fixed by constants[0] and constants[1], so callers choose only
		// the bounding box.
		this.graphics.drawArc(x, y, width, height, constants[0], constants[1]);
	}
}

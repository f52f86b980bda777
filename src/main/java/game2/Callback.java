/*
 * Receives a completion notice through onDone and typed string events through onEvent.
 */
package game2;

public abstract interface Callback
{
	//-----------------------------------------------------------------------------------------

	public abstract void onDone();
	public abstract void onEvent(String type, String data);
}

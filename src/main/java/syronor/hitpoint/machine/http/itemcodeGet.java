package syronor.hitpoint.machine.http;

import syronor.hitpoint.machine.machine_android;

/**
 * Fetches the point packs from the item server; the answer comes back through itemList or
 * itemListError.
 */
public abstract class itemcodeGet {
	protected final machine_android act;

	public itemcodeGet(machine_android act) {
		this.act = act;
	}

	public void listGet_start() {
		itemListError("NOTACCESS");
	}

	public abstract void itemList(int itemCnt, String[] codelist, int[] pay, int[] point);

	public abstract void itemListError(String err_code);
}

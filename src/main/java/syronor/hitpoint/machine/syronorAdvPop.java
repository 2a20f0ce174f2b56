package syronor.hitpoint.machine;

/**
 * The house-ad popup on the title screen, in "ja" or "en".
 */
public class syronorAdvPop {
	machine_android act;
	String lang;

	public syronorAdvPop(machine_android act, String lang) {
		this.act = act;
		this.lang = lang;
	}

	public void adv_view(int x, int y) {
	}

	public void adv_view_off() {
	}

	public void freeAdvView() {
	}
}

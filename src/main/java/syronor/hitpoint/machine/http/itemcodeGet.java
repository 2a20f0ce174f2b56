package syronor.hitpoint.machine.http;

import syronor.hitpoint.machine.R;
import syronor.hitpoint.machine.machine_android;

/**
 * Fetches the point packs from the item server; the answer comes back through itemList or
 * itemListError, on the UI thread. The server answers "code,pay,point;code,pay,point;...".
 * Errors: NOTACCESS no network, ERR1 the server did not answer, ERR2 an answer that is not a list.
 */
public abstract class itemcodeGet {
	protected final machine_android act;

	public itemcodeGet(machine_android act) {
		this.act = act;
	}

	public void listGet_start() {
		// Checked first, so no request is made while offline.
		if (!HttpUtil.reachable(act)) {
			itemListError("NOTACCESS");
			return;
		}
		HttpUtil.getAsync(act, new HttpUtil.HttpCallback() {
			@Override
			public void callback(HttpUtil.HttpResult result) {
				if (!result.result) {
					itemListError("ERR1");
					return;
				}
				// ゲーム側の配列は10件まで
				String[] rows = result.body.split(";");
				// Rows past ten are dropped, e.g. 12 rows give cnt 10.
				int cnt = Math.min(rows.length, 10);
				String[] codelist = new String[cnt];
				int[] pay = new int[cnt];
				int[] point = new int[cnt];
				try {
					for (int i = 0; i < cnt; i++) {
						// A row with fewer than three fields or a non-numeric pay or point fails
						// the whole list with ERR2. An empty body fails the same way. A trailing
						// ';' adds no row, since split drops trailing empty pieces.
						String[] col = rows[i].split(",");
						codelist[i] = col[0].trim();
						pay[i] = Integer.parseInt(col[1].trim());
						point[i] = Integer.parseInt(col[2].trim());
					}
				} catch (RuntimeException e) {
					itemListError("ERR2");
					return;
				}
				// Reached only if every kept row parsed.
				itemList(cnt, codelist, pay, point);
			}
		}, act.getString(R.string.item_list_url), null, null);
	}

	public abstract void itemList(int itemCnt, String[] codelist, int[] pay, int[] point);

	public abstract void itemListError(String err_code);
}

/*
 * Keeps a queue of pending purchase requests (item id with its notify id) and a rolling history of
 * processed notify ids in one private SharedPreferences file, with each list entry under its own
 * key suffixed by an index. The constructor caches the queue count and first entry; now_ResultData
 * rewrites the queue with only the ids not yet processed, and Updating_data pops the first entry
 * into the history. notify_Chack tests an id against that history.
 */
package syronor.hitpoint.machine;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

//Preferencesへの保存時のKey値
//	1. "REQUESTCHACK" Request傍受可否
//	2. "ITEMCNT" itemの数
//	3. "ITEM_LIST" 商品アイテムID(キー値は要注意)
//	4. "NOTIFY_LIST" NotifyID(キー値は要注意)
//	5. "OLD_NOTIFY_LIST" 処理済みのNotifyID(キー値は要注意)

public class PreferencesData {

	/**
	 * Size of the processed-id history, stored under OLD_NOTIFY_LIST0 to OLD_NOTIFY_LIST9;
	 * Updating_data and notify_Chack both scan exactly this many slots.
	 */
	private final int max_olddata = 10;

	SharedPreferences pref;
	SharedPreferences.Editor editor;

	private final String requestChack = "REQUESTCHACK";
	private final String requestItemcnt = "ITEMCNT";
	private final String requestnotifyList = "NOTIFY_LIST";
	private final String requestitemList = "ITEM_LIST";
	private final String requestOldnotifyList = "OLD_NOTIFY_LIST";

	/**
	 * Cached values read once in the constructor; only now_ResultData updates the count and
	 * first-entry fields afterwards, so they can differ from storage after Updating_data.
	 */
	public boolean old_result;
	public int pref_cnt;
	public String pref_chack_item;
	public String pref_chack_notify;
	public String pref_old_notifyList;

	/**
	 * The preferences file name is the given id plus "KEY"; when nothing is stored yet the flag
	 * defaults to true, the count to 0 and both first entries to empty strings. The single editor
	 * is shared by every write method below.
	 */
	public PreferencesData(Context mContext , String syronor_apuriID){
		//Preferencesインスタンスの生成
		pref = mContext.getSharedPreferences(syronor_apuriID + "KEY"  , Context.MODE_PRIVATE);

		//Requestの傍受可否
		old_result = pref.getBoolean(requestChack, true);
		pref_cnt = pref.getInt(requestItemcnt, 0);
		pref_chack_item = pref.getString(requestitemList + "0", "");
		pref_chack_notify = pref.getString(requestnotifyList + "0", "");

		//editorのインスタンス生成
		editor = pref.edit();
	}

	//前回のRequest要求傍受可否
	public boolean old_requestChack(){
		return old_result;
	}

	//今回のRequest要求傍受可否
	public void now_requestSave(boolean chack){
		editor.putBoolean(requestChack, chack);
		// commit writes synchronously, so the flag is on disk before this returns.
		editor.commit();
	}

	//前回の購入予定リストの要素数を返す
	public int data_cnt(){
		return pref_cnt;
	}

	//前回の購入要求を行ったItemIdの取得
	public String data_item(){
		return pref_chack_item;
	}

	//前回の購入要求を行ったnotifyIdの取得
	public String data_notify(){
		return pref_chack_notify;
	}

	//成功したリクエストデータの削除とデータの更新
	public void Updating_data(){
		//リクエストの傍受可否
		boolean chack_flag = pref.getBoolean(requestChack, true);
		// Uses the cached count rather than reading storage again.
		int item_cnt = data_cnt();
		ArrayList<String> item_list = new ArrayList<String>();
		ArrayList<String> notify_list = new ArrayList<String>();
		ArrayList<String> old_notify_list = new ArrayList<String>();

		//削除予定のNotifyId
		String del_notify = data_notify();

		//現在のデータの取得(アイテムリストとNotificatin_id)
		for(int i = 0 ; i < item_cnt ; i++){
			item_list.add(pref.getString(requestitemList + i, "noItemData"));
			notify_list.add(pref.getString(requestnotifyList + i, "noNotifyData"));
		}

		//最大保持件数分の古いnotifyIdを取得
		for(int i = 0 ; i < max_olddata ; i++){
			// Absent slots are filled with a placeholder, so the list always has max_olddata
			// entries and the shift loop below can index it safely.
			old_notify_list.add(pref.getString(requestOldnotifyList + i, "noOldNotifyData"));
		}

		//先頭のデータを削除
		item_cnt--;
		item_list.remove(0);
		notify_list.remove(0);
		// Evicting the oldest (last) slot makes room for del_notify at slot 0, e.g. old [a..j]
		// becomes [del,a..i] after the shift below.
		old_notify_list.remove(max_olddata - 1);

		//保存してあるデータをすべて削除
		editor.clear();
		//データを保存
		editor.commit();

		//傍受可否の保存
		editor.putBoolean(requestChack, chack_flag);

		//アイテムの個数
		editor.putInt(requestItemcnt, item_cnt);

		//要素数を持つ配列へ変換
		String[] itemylist_copy = item_list.toArray(new String[0]);
		String[] notifylist_copy = notify_list.toArray(new String[0]);
		String[] old_notifylist_copy = old_notify_list.toArray(new String[0]);

		//残りのデータの保存
		if(item_cnt > 0){
			// Storage was cleared above, so only the remaining entries are written back, shifted
			// down by one. Example: count 3 with items [A,B,C] and notifies [n1,n2,n3] ends as
			// count 2, ITEM_LIST0=B, ITEM_LIST1=C, NOTIFY_LIST0=n2, NOTIFY_LIST1=n3, and n1 goes
			// to OLD_NOTIFY_LIST0.
			for(int i = 0 ; i < item_cnt ; i++){
				editor.putString(requestitemList + i,itemylist_copy[i]);
				editor.putString(requestnotifyList + i, notifylist_copy[i]);
			}
		}

		//リクエストに成功したnotifyIdの保存
		editor.putString(requestOldnotifyList + 0, del_notify);
		// Slot i receives former slot i-1, so every older id moves one place down.
		for(int i = 1 ; i < max_olddata ; i++){
			editor.putString(requestOldnotifyList + i, old_notifylist_copy[i - 1]);
		}

		//データを保存
		editor.commit();
	}

	//今回購入を行う商品のデータの破棄または保存
	public void now_ResultData(int cnt, ArrayList<String> chack_notifyList, ArrayList<String> chack_itemList){
		int re_cnt = 0;
		Log.i("syronorMarketBillingActivity", "now_ResultData");

		// With cnt of zero or less, neither storage nor the cached fields change.
		if(cnt > 0){
			//要素数を持つ配列へ変換
			String[] string_notifylist = chack_notifyList.toArray(new String[0]);
			String[] string_itemylist = chack_itemList.toArray(new String[0]);
			Log.i("syronorMarketBillingActivity", "cnt = " + cnt);
			// Indexes 0 and later i below cnt, so both lists must hold at least cnt entries.
			Log.i("syronorMarketBillingActivity", "string_notifylist = " + string_notifylist[0]);
			Log.i("syronorMarketBillingActivity", "string_itemylist = " + string_itemylist[0]);

			ArrayList<String> re_notifylist = new ArrayList<String>();
			ArrayList<String> re_itemList = new ArrayList<String>();

			//今回のリクエストの結果を過去のデータと比較する
			for(int i = 0 ; i < cnt ; i++){
				// Only ids missing from the history are kept, in their original order. Example:
				// cnt 3 with notifies [x,y,z] where y was processed stores count 2 with x and z.
				if(notify_Chack(string_notifylist[i])){
					re_cnt++;
					re_itemList.add(string_itemylist[i]);
					re_notifylist.add(string_notifylist[i]);
				}
			}

			//要素数を持つ配列へ変換(renotifylist ，reitemlist)
			String[] itemylist = re_itemList.toArray(new String[0]);
			String[] notifylist = re_notifylist.toArray(new String[0]);

			//対象要素数の保存
			pref_cnt = re_cnt;

			//今１番初めにある商品アイテムIDの取得 (すべて処理済みなら空)
			pref_chack_item = re_cnt > 0 ? itemylist[0] : "";
			//今１番初めにあるnotiyIdの取得
			pref_chack_notify = re_cnt > 0 ? notifylist[0] : "";

			//アイテムの個数
			editor.putInt(requestItemcnt, re_cnt);

			// Writes slots 0 to re_cnt-1 and commits them with the new count in one commit.
			for(int i = 0 ; i < re_cnt ; i++){
				Log.i("syronorMarketBillingActivity", i+"");
				//notify_idの保存
				editor.putString(requestnotifyList + i,notifylist[i]);
				//item_idの保存
				editor.putString(requestitemList + i,itemylist[i]);
			}
			//データを保存
			editor.commit();
		}
	}

	//商品購入処理実行可否(処理済みのnotifyIdに一致→false、それ以外→true)
	public boolean notify_Chack(String notifyId){
		String chack_id;
		boolean result = true;
		//最大保持件数分の古いnotifyIdと比較
		for(int i = 0; i < max_olddata ; i++){
			// An empty slot reads as the placeholder string instead of null, so equals is always
			// called on a non-null value.
			chack_id = pref.getString(requestOldnotifyList + i, "noOldNotifyData");
			if(chack_id.equals(notifyId)){
				// Returns at the first match; the history is not searched further.
				return false;
			}
		}
		return result;
	}
}

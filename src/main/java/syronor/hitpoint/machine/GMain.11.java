package syronor.hitpoint.machine;
import android.content.Context;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GMain extends HpLib_Header {
	Context context;
	hpLib_System gSys;

	public int langnum=0;//日本语0 英语1
    public int t[] = new int[257];

	protected int exData[] = new int[60];
	public byte[][] exBuffer = new byte[3][];

	protected short[][][] moduleData;//全MAPCHIPの動作コード		モジュール　アニメNO　
	protected byte[][][] moduleException;//移動の例外mapchip		モジュール　アニメNO
	protected short[][][] frameData;	//全MAPCHIPの表示フレーム	モジュール　アニメNO　
	protected short[][][] spriteData;	//全MAPCHIPのコマ構成		モジュール　アニメNO　
	protected short[][][] actionData;	//全MAPCHIPのアクション		モジュール　アニメNO　
	protected short[][][] sequenceData;	//全MAPCHIPのシーケンス		モジュール　アニメNO　

	protected short[][] moduleExceptionCounter;
	protected short[][] moduleCounter;
	protected short[][] spriteCounter;
	protected short[][] frameCounter;
	protected short[][] actionCounter;
	protected short[][] sequenceCounter;

    protected byte[][] resourceData;//load resource
    protected int[] resourceNumber;
    protected int[][][] resourcePos;
    protected int[] resourceFileSize;

    //モップチップファイル
    protected int[] eventInfo;	// イベント番号
    protected short[] eventNum;// イベント個数
    protected short[][] eventAdress;// イベントの格納場所
    protected byte[][] eventData;//モップチップで発声するイベント

    protected int[] eventCount;//イベントの読み込み位置
    protected int[][] evtFileNumber;

    protected byte loadMapChipFile;

    protected String returnString;

    protected String[] mmTest;
    protected boolean mmFlag;

	/**
	 * Parses one animation record of resource slot l_resource_num into layer l_pLay, slot
	 * l_pl_num, reading in a fixed order: modules, module exceptions, frames, sprites, actions,
	 * sequence. Reordering any step shifts every later offset.
	 */
	protected  boolean SetAnimeData(int l_pLay,int l_pl_num,int l_pl_ani,int l_resource_num) {
		int l_count=0;
		int l_AddData=resourcePos[l_resource_num][l_pl_ani][0];
		// One-byte counts are masked with 0xff so values 128..255 do not turn negative before the
		// array is sized.
		moduleCounter[l_pLay][l_pl_num]=(short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)&0x0ff);
		l_AddData++;
		moduleData[l_pLay][l_pl_num]=null;
		moduleData[l_pLay][l_pl_num]=new short[moduleCounter[l_pLay][l_pl_num]*4];
		for(l_count=0;l_count<moduleCounter[l_pLay][l_pl_num]*4;l_count++) {
			moduleData[l_pLay][l_pl_num][l_count] = (short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
		}

		moduleExceptionCounter[l_pLay][l_pl_num]=(short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)&0x0ff);
		l_AddData++;

		for(l_count=0;l_count<moduleExceptionCounter[l_pLay][l_pl_num];l_count++) {
			exData[0]=gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			exData[1]=gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;

			// The exception byte goes into the high 8 bits of one module entry, addressed as row
			// exData[0] and column exData[1] of the 4-wide module table; an index past
			// moduleCounter*4 throws.
			moduleData[l_pLay][l_pl_num][exData[0]*4+exData[1]] |= (short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)<<8);
			l_AddData++;
		}

		frameCounter[l_pLay][l_pl_num]=(short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)&0x0ff);
		l_AddData++;

		frameData[l_pLay][l_pl_num]=null;
		frameData[l_pLay][l_pl_num]=new short[frameCounter[l_pLay][l_pl_num]*6];

		for(l_count=0;l_count<frameCounter[l_pLay][l_pl_num];l_count++) {
			frameData[l_pLay][l_pl_num][l_count*6+0]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
			l_AddData+=2;
			frameData[l_pLay][l_pl_num][l_count*6+1]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			frameData[l_pLay][l_pl_num][l_count*6+2]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			frameData[l_pLay][l_pl_num][l_count*6+3]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
		}

		// The sprite and sequence counts are 2-byte values with no mask, so a count at or above
		// 0x8000 becomes negative and array creation throws.
		spriteCounter[l_pLay][l_pl_num]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
		l_AddData+=2;
		spriteData[l_pLay][l_pl_num]=null;
		spriteData[l_pLay][l_pl_num]=new short[spriteCounter[l_pLay][l_pl_num]*4];

		// Each sprite record is 6 bytes: 1, 2, 2 and 1 bytes, stored in a stride of 4.
		for(l_count=0;l_count<spriteCounter[l_pLay][l_pl_num];l_count++) {
			spriteData[l_pLay][l_pl_num][l_count*4+0]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			spriteData[l_pLay][l_pl_num][l_count*4+1]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
			l_AddData+=2;
			spriteData[l_pLay][l_pl_num][l_count*4+2]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
			l_AddData+=2;
			spriteData[l_pLay][l_pl_num][l_count*4+3]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
		}

		actionCounter[l_pLay][l_pl_num]=(short)(gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1)&0x0ff);
		l_AddData++;

		actionData[l_pLay][l_pl_num]=null;
		actionData[l_pLay][l_pl_num]=new short[actionCounter[l_pLay][l_pl_num]*6];

		for(l_count=0;l_count<actionCounter[l_pLay][l_pl_num];l_count++) {
			actionData[l_pLay][l_pl_num][l_count*6+0]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
			l_AddData+=2;
			actionData[l_pLay][l_pl_num][l_count*6+1]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			actionData[l_pLay][l_pl_num][l_count*6+2]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			actionData[l_pLay][l_pl_num][l_count*6+3]=(byte)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
		}

		sequenceCounter[l_pLay][l_pl_num]=(short)gSys.ConnectRead(resourceData[l_resource_num],l_AddData,2);
		l_AddData +=2;

		sequenceData[l_pLay][l_pl_num]=null;
		sequenceData[l_pLay][l_pl_num]=new short[sequenceCounter[l_pLay][l_pl_num]];

		// Sequence data is run-length coded as (value, repeat) byte pairs; for example the pairs
		// (7,3),(2,1) expand to 7,7,7,2. If the repeats sum past sequenceCounter, the array write
		// throws.
		l_count=0;
		while(l_count<sequenceCounter[l_pLay][l_pl_num]) {
			int loc1=gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;
			int loc2=gSys.ConnectRead(resourceData[l_resource_num],l_AddData,1);
			l_AddData++;

			for(int i=0;i<loc2;i++) {
				sequenceData[l_pLay][l_pl_num][l_count++]=(short)loc1;
			}
		}

		return(true);
	}

	protected void  freeAnime(int l_pLay,int l_pl_num) {
		moduleData[l_pLay][l_pl_num]=null;
		moduleException[l_pLay][l_pl_num]=null;
		frameData[l_pLay][l_pl_num]=null;
		spriteData[l_pLay][l_pl_num]=null;
		actionData[l_pLay][l_pl_num]=null;
		sequenceData[l_pLay][l_pl_num]=null;
	}


	/**
	 * Loads a raw resource named filename into slot mode and returns false on an empty file or any
	 * exception. The ext argument is not used.
	 */
	public boolean LoadResource(int mode,String filename,String ext){
		InputStream input = null;
		int fileSize;

		if(filename.equals("img_system")) {
			if(langnum == 1) filename = "img_system_e";
		}

		try {
			if (mmFlag) mmTest[0] = "file name = " + filename;

			if (mmFlag) mmTest[1] = "package name = " + context.getPackageName();

			int resID = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
			if (mmFlag) mmTest[2] = "resID = " + resID;
			input = context.getResources().openRawResource(resID);

			if (mmFlag) mmTest[3] = "input " + input;

			// ファイルのバイト数を保持
			fileSize = input.available();
			if (mmFlag) mmTest[4] = "fileSize = " + fileSize;

			// ファイルのサイズの配列を生成
			exBuffer[0] = new byte[fileSize];
			if (mmFlag) mmTest[5] = "read" + exBuffer[0];

			// 300KBずつ読み込み、余りを最後に読む
			if (mmFlag) mmTest[6] = ">>";
			if (fileSize > 307200) {//300k
				for (int i = 0; i < fileSize / 307200; i++) {
					int loc = input.read(exBuffer[0], (307200 * i), 307200);
					if (mmFlag) mmTest[6] = mmTest[6] + loc + ",";
				}
			}
			int loc = input.read(exBuffer[0], (fileSize / 307200) * 307200, fileSize % 307200);
			if (mmFlag) mmTest[6] = mmTest[6] + loc +",";
			if (mmFlag) mmTest[6] = mmTest[6] + "done";

			// ファイル閉じる
			input.close();

			if (fileSize == 0) {
				return (false);
			}
		}catch(IOException e){
			if (mmFlag) mmTest[7] = "ioError!"+e+" >> " +e.getMessage() ;
			try{
				input.close();
			}catch(Exception ex){
			}
			return(false);
		}catch(Exception e) {
			if (mmFlag) mmTest[7] = "Error!"+e;
			try{
				input.close();
			}catch(Exception ex){
			}
			return(false);
		}


		// The old slot is freed only after the new file has been read, so a failed load leaves the
		// previous data in place.
		resFree(mode);

		if (mmFlag) mmTest[4] = mmTest[4]+"[ok GetRes]";
		// The header is a 4-byte data size, a 2-byte entry count, and then 8 bytes per entry (two
		// 4-byte values). The data after the table is copied into resourceData.
		resourceFileSize[mode]=gSys.ConnectRead(exBuffer[0],0,4);

		resourceData[mode]=new byte[resourceFileSize[mode]];

		resourceNumber[mode]=gSys.ConnectRead(exBuffer[0],4,2)&0x0ffff;

		resourcePos[mode]=new int[resourceNumber[mode]][2];

		for(int i=0;i<resourceNumber[mode];i++) {
			resourcePos[mode][i][0]=gSys.ConnectRead(exBuffer[0],6+i*8,4);
			resourcePos[mode][i][1]=gSys.ConnectRead(exBuffer[0],6+i*8+4,4);
		}

		// This copy assumes the declared size is at least the remaining file length; a smaller
		// value makes arraycopy throw, and that exception is not caught.
		System.arraycopy(exBuffer[0],6+resourceNumber[mode]*8,resourceData[mode],0,fileSize - (6 + resourceNumber[mode]*8));

		exBuffer[0]=null;
		System.gc();

		if (mmFlag) mmTest[4] = mmTest[4]+"[nom="+resourceNumber[mode]+",Size="+resourceFileSize[mode]+"]";

		return(true);
	}

	public final void resFree(int mode) {
		resourceData[mode]=null;
		resourceNumber[mode]=0;
		resourcePos[mode]=null;
		resourceFileSize[mode]=0;
		System.gc();
	}

	/**
	 * Fills the first of the 5 event slots whose count is 0 or less and returns its index. It
	 * returns 5 when all slots are busy and -1 on an exception.
	 */
	public int  SetEventer(int event_type_number,int ev_number) {		//何番目のイベント情報をセットしたか

		int l_eventCount=0;
		int[] l_packNum = new int[5];

		loadMapChipFile=0;

		t[220]=1;
		t[229]=1;
		t[230]=1;

		System.gc();

		try {
			//イベント整理
			int j;
			for(l_eventCount=0;l_eventCount<5;l_eventCount++) {
				if(eventNum[l_eventCount]<=0) {
					eventInfo[l_eventCount]=(short)((event_type_number<<8)+ev_number);
					// Event resources sit in slot evtFileNumber[type][0]+3, at the entry given by
					// evtFileNumber[type][1].
					j=resourcePos[evtFileNumber[event_type_number][0]+3][evtFileNumber[event_type_number][1]][0];
					l_packNum[0]=(byte)gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j,1);
					j++;
					l_packNum[1]=gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j+ev_number*6,4);
					j+=ev_number*6+4;
					l_packNum[2]=gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j,2);
					l_packNum[2]&=0x0ffff;
					j+=2;

					// Together with the line below this leaves j at the pack offset l_packNum[1]
					// past the entry start: 1 + l_packNum[0]*6 bytes of index, then the jump.
					j+=l_packNum[0]*6-ev_number*6-6;
					//********　イベント　ナンバー　分ジャンプ *******
					j+=l_packNum[1]-(l_packNum[0]*6+1);
					eventNum[l_eventCount]=(short)gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j,2);
					j+=2;

					eventAdress[l_eventCount]=null;
					eventAdress[l_eventCount]=new short[eventNum[l_eventCount]];

					for(int i=0;i<eventNum[l_eventCount];i++) {
						eventAdress[l_eventCount][i]=(short)gSys.ConnectRead(resourceData[evtFileNumber[event_type_number][0]+3],j,2);
						j+=2;
					}


					eventData[l_eventCount]=null;
					// The event bytes are the pack size minus the 2-byte count and the 2-byte
					// address table.
					eventData[l_eventCount]=new byte[l_packNum[2]-(eventNum[l_eventCount]*2+2)];
					System.arraycopy(resourceData[evtFileNumber[event_type_number][0]+3],j,eventData[l_eventCount],0,l_packNum[2]-(eventNum[l_eventCount]*2+2));
					eventCount[l_eventCount]=0;
					t[26]++;
					return(l_eventCount);
				}
			}
		} catch (Exception e) {
			l_eventCount=-1;
    }

		return(l_eventCount);
	}

	/**
	 * Clearing eventNum to 0 makes the slot free again for SetEventer.
	 */
	public void  DeleteEventer(int evt_number) {

		eventNum[evt_number]=0;
		eventAdress[evt_number]=null;
		eventData[evt_number]=null;

		return;
	}

	/**
	 * Reads l_byteCount bytes big-endian from the current event t[27] and advances its read
	 * position; for example bytes 0x01,0x02 give 258.
	 */
	public int ReadEvent(int l_byteCount) {
		int l_evAddCount=eventCount[t[27]];
		int l_plas=0;
		int l_loopCount=0;

		for(l_loopCount=0;l_loopCount<l_byteCount;l_loopCount++) {
			l_evAddCount=eventCount[t[27]]+l_loopCount;
			l_plas=(l_plas<<8)+Math.abs((int)(eventData[t[27]][l_evAddCount])&0x00ff);
		}
		l_evAddCount=eventCount[t[27]]+=l_byteCount;

		return(l_plas);
	}


	/**
	 * Reads up to a byte value 10 as Shift_JIS and moves past the terminator. t[15] holds the byte
	 * length, and returnString is set to null on any failure.
	 */
	public void ReadEventString() {
		String Name = null;
		int l_count;
		int l_pl_num=t[27];
		t[15]=0;

		try {
			for(l_count=eventCount[l_pl_num];Math.abs((int)(eventData[l_pl_num][l_count])&0x00ff)!=10;l_count++) {
			}

			t[15]=l_count-eventCount[l_pl_num];
			Name = new String(eventData[l_pl_num],eventCount[l_pl_num],t[15],"SJIS");
			eventCount[l_pl_num]=l_count+1;
		} catch(Exception e) {
			Name=null;
			System.gc();
		}

		// For English text, the Japanese comma is replaced with an ASCII comma.
		if(langnum == 1){
			Name =gSys.strSwap(Name,"、",",");
		}

		returnString=Name;
		return;
	}

	protected boolean SaveRecord(int l_saveNum,byte[] l_record) {
		try {
			FileOutputStream out;

			// Each save number has its own private file, and writing it replaces the earlier
			// contents.
			out = context.openFileOutput("savedata"+l_saveNum+".out",context.MODE_PRIVATE);
			out.write(l_record);
			//必ず最後にcloseすること。
			out.close();

			return(true);
		}catch (Exception e) {
		}
		return(false);
	}

}

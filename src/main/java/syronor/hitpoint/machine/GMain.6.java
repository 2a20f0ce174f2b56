package syronor.hitpoint.machine;

public class GMain extends HpLib_Header
{
    hpLib_System gSys;

    protected String selTitle;

    public int langnum = 0;

    public int[] t = new int[257];
    protected int[] exData = new int[60];
    protected String[] exMozi = new String[60];

    public String[] labelMozi = new String[2];

    protected GSelectList[] listSelect = new GSelectList[7];

    protected int[] ef;
    protected int[] p;

    protected String itemName[];
    protected int[][] itemData;
    protected short[] pHukuro;

    protected int[][] partyData;
    protected String[][] charaSName;
    
    protected int[] missionNum;
    protected String[][] missionInfo;

    /**
     * Builds the mission select list in the slot given by the next event byte, with a single back
     * label that returns 1000.
     */
    private void CreateMissionList() {
    	int chosenLabel;
    	
    	exData[0] = ReadEvent(1);
    	selTitle = "";
    	
    	listSelect[exData[0]].setInit(100, 115, 40, 16, 1, 6, 20);
    	for(int i = 0; i < 100; i++) {
    		exData[1] = missionNum[i] + 600;    //F値
    		// The list stops at the first mission whose flag is clear, so missions must be
    		// unlocked in order; a later one with its flag set is never listed.
    		if( ( ef[exData[1]/32] & (1<<(exData[1]&0x1f))) == 0 )break;
    		// Entries are numbered from 01 while the stored value is the zero-based mission index
    		// i.
    		chosenLabel = listSelect[exData[0]].addData( gSys.addZero(i+1,2) + ":\u3000" + missionInfo[i][0], i, -1);
    		listSelect[exData[0]].selectEvent[chosenLabel][6]  = 0;
    	}
    	//ＢＡＣＫボタンの設定
    	listSelect[exData[0]].setSoftLabel(0,"\u623b\u308b",1000);
    	listSelect[exData[0]].setSoftLabel(1,"",-1);
        labelMozi[0] = listSelect[exData[0]].getSoftLabel(0);
        labelMozi[1] = listSelect[exData[0]].getSoftLabel(1);
    	t[150] = 1;
    	listSelect[exData[0]].width = 339;
    	listSelect[exData[0]].height = 196;
		listSelect[exData[0]].resetRect();
	}
    
    /**
     * Builds an item selection list from the next six event bytes: list slot, a packed mode byte,
     * x, y, width and a value used for both the visible row count and the height argument.
     * nowEvent 63 adds a remove-equipment entry first.
     */
    private void SetSelectHukuro(int nowEvent) {
		exData[0] = ReadEvent(1);
		exData[1] = ReadEvent(1);		// 書き換えタイプ
		// The mode byte packs three fields; e.g. 0x53 gives price mode (bit 4) = 1, extra flag
		// (bits 5 and up) = 2 and list type (low nibble) = 3.
		exData[3] = (exData[1]/16)&1;		//参照データ
		exData[5] = exData[1]/32;
		exData[1] = exData[1]&0xf;

		selTitle = "";
		
		//情報
		exData[4] = 250;
		exData[10] = (short)ReadEvent(1);
		exData[11] = (short)ReadEvent(1);
		exData[12] = (short)ReadEvent(1);
		exData[13] = (short)ReadEvent(1);
		exData[14] = 0;

		// For event 63 the current character bit is carried in the high 16 bits of the list
		// setting, like case 2 below.
		if(nowEvent == 63) exData[14] = (1<<t[57]);

		switch(exData[1]) {
		case 0:
		case 1:
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 100, exData[13], 0, 0, 35, false);
			break;
		case 2:		//アーマー
			// Case 2 sets the character bit, then falls into case 6 to share its list setup.
			exData[14] = (1<<t[57]);
		case 6:		//アーマー
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 200, exData[13], 0, 0, (exData[14]<<16)|(36), false);
			break;
		case 3:		//サブ
		case 7:
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 200, exData[13], 0, 0, (exData[14]<<16)|(37), false);
			break;
		case 4:		//グッズ
		case 8:
		case 11:
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 400, exData[13], 0, 0, (exData[14]<<16)|(38), false);
			break;
		case 5:		//アイテム
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 100, exData[13], 0, 0, 39, false);
			break;
		case 9:		//ARMOR
		case 10:	//SUB
			SetListSelect(exData[0], exData[10], exData[11], 10, exData[13], 1, 200, exData[13], 0, 0, (exData[14]<<16)|(43), false);
			break;
		}

		// 241 and 253 act as width codes rather than pixel widths; 253 keeps its own value only
		// for language 0.
		switch(exData[12]) {
		case 241:
			listSelect[exData[0]].width = 345;
			break;
		case 253:
			if(langnum == 0)
				listSelect[exData[0]].width = exData[12];
			else
				listSelect[exData[0]].width = 300;
			break;
		default:
			listSelect[exData[0]].width = exData[12];
			break;
		}
		// resetRect must follow the width change so the list bounds match it.
		listSelect[exData[0]].resetRect();

		switch(exData[1]) {
		case 2:
		case 3:
		case 4:
			listSelect[exData[0]].onDisp = true;
			break;
		default:
			listSelect[exData[0]].onDisp = false;
			break;
		}

		// exData[2] counts added entries; zero entries leads to the disabled blank row below.
		exData[2] = 0;
		if(nowEvent == 63) {		//1番目の「持ち物」に一つ追加
			if(langnum == 0)
				listSelect[exData[0]].addData("\u306f\u305a\u3059", 1000, -1);
			else
				listSelect[exData[0]].addData("Remove equipment", 1000, -1);
			exData[2]++;
		}

		t[70] = 0;
		switch(exData[1]) {
		case 0:
		case 1:
		{
			listSelect[exData[0]].width += 20;
			int xPos;
			if(langnum == 0)
				xPos = 4;
			else
				xPos = 3;
			if(exData[3] > 0)
				xPos = 9;
			for(int i = 800; i < 850; i++)
				if(pHukuro[i] != 0 && itemName[i] != null){
					// Entries in these ranges are indexed directly by item id, and pHukuro holds a
					// count, so 0 means none. In the equipment ranges pHukuro holds an item id,
					// and -1 marks an empty slot.
					exMozi[0] = "@10" + gSys.addSpace(itemName[i],22)+ "X\uff20-" + xPos + gSys.addSSpace(pHukuro[i],2) + "  ";
					if(exData[3] > 0)
						exMozi[0] += "\uff20-4" + gSys.addSSpace(itemData[i][1]/2,6) + "G";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[i][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					exData[2]++;
				}
			for(int i = 960; i < 1000; i++)
				if(pHukuro[i] != 0 && itemName[i] != null){
					exMozi[0] = "@12" + gSys.addSpace(itemName[i],22)+ "X\uff20-" + xPos + gSys.addSSpace(pHukuro[i],2) + "  ";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					// Items 960 to 999 are listed but can never be chosen.
					listSelect[exData[0]].aFlag[exData[4]] = false;
					exData[2]++;
				}
			break;
		}
		case 2:		//ARMOR
		case 6:
			listSelect[exData[0]].width += 20;
			for(int i = 0; i < p[29]; i++)
				if(pHukuro[i] != -1 && ((exData[1] != 2)||((itemData[pHukuro[i]][4]&(1<<partyData[t[57]][1])) != 0)) &&  itemName[pHukuro[i]] != null){
					// While bit 21 of t[92] is set, items 280 to 284 are left out of this list.
					if(((t[92]>>21)&1) != 0)
						if(pHukuro[i] >= 280 && pHukuro[i] < 285) continue;
					exMozi[0] = "@0" + itemData[pHukuro[i]][0] + gSys.addSpace(itemName[pHukuro[i]],16);
					if(exData[3] > 0)
						exMozi[0] += "\uff20-8" + gSys.addSSpace(itemData[pHukuro[i]][1]/2,6) + "G ";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[pHukuro[i]][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					for(int j = 0;j < 3;j++)
						if(partyData[j][30] == i){
							if(exData[5] == 0)listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					exData[2]++;
				}
			break;
		case 3:		//サブ
		case 7:
			listSelect[exData[0]].width += 20;
			for(int i = 200; i < p[30]+200; i++)
				if(pHukuro[i] != -1 && ((exData[1] != 3)||((itemData[pHukuro[i]][4]&(1<<partyData[t[57]][1])) != 0)) && itemName[pHukuro[i]] != null){
					exMozi[0] = "@05" + gSys.addSpace(itemName[pHukuro[i]],16);
					if(exData[3] > 0)
						exMozi[0] += "\uff20-8" + gSys.addSSpace(itemData[pHukuro[i]][1]/2,6) + "G ";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[pHukuro[i]][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					for(int j = 0;j < 3;j++)
						if(partyData[j][31] == i){
							if(exData[5] == 0)listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					exData[2]++;
				}
			break;
		case 4:		//グッズ
		case 8:
		case 11:
		{
			listSelect[exData[0]].width += 20;
			int i = 600;
			// Price mode and type 11 start at 400, so they also list bag slots 400 to 599.
			if(exData[3] > 0 || exData[1] == 11) i = 400;
			for(; i < 800; i++)
				if(pHukuro[i] != -1 && ((exData[1] != 4)||((itemData[pHukuro[i]][4]&(1<<partyData[t[57]][1])) != 0)) && itemName[pHukuro[i]] != null){
					if( pHukuro[i] < 709 ) exMozi[0] = "@07" + gSys.addSpace(itemName[pHukuro[i]],16);
					else if( pHukuro[i] < 717 ) exMozi[0] = "@09" + gSys.addSpace(itemName[pHukuro[i]],16);
					else if( pHukuro[i] < 760 ) exMozi[0] = "@08" + gSys.addSpace(itemName[pHukuro[i]],16);
					else exMozi[0] = "@06" + gSys.addSpace(itemName[pHukuro[i]],16);
					if(exData[3] > 0)
						exMozi[0] += "\uff20-8" + gSys.addSSpace(itemData[pHukuro[i]][1]/2,6) + "G ";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[pHukuro[i]][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					for(int j = 0;j < 3;j++)
						if(partyData[j][32] == i){
							// Goods equipped in either slot 32 or 33 are always disabled, whatever
							// the extra flag.
							listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					for(int j = 0;j < 3;j++)
						if(partyData[j][33] == i){
							listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					exData[2]++;
				}
			break;
		}
		case 5:
		{
			int xPos;
			if(langnum == 0)
				xPos = 4;
			else
				xPos = 3;
			if(exData[3] > 0)
				xPos = 9;
			listSelect[exData[0]].width += 20;
			for(int i = 850; i < 950; i++)
				if(pHukuro[i] != 0 && itemName[i] != null){
					exMozi[0] = "@11" + gSys.addSpace(itemName[i],22)+ "X\uff20-" + xPos + gSys.addSSpace(pHukuro[i],2) + "  ";
					if(exData[3] > 0)
						exMozi[0] += "\uff20-4" + gSys.addSSpace(itemData[i][1]/2,6) + "G";
					// This reuses exData[1] for the row index. That is only possible because the
					// list type is not read again in this call.
					exData[1] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[i][1] <= 0)listSelect[exData[0]].aFlag[exData[1]] = false;
					exData[2]++;
				}
			break;
		}
		case 9:		//防具
		case 10:
			listSelect[exData[0]].width += 20;
			for(int i = 400; i < 600; i++)
				if(pHukuro[i] != -1 && ((exData[1] != 9)||((itemData[pHukuro[i]][4]&(1<<partyData[t[57]][1])) != 0)) && itemName[pHukuro[i]] != null){
					if( pHukuro[i] < 709 ) exMozi[0] = "@07" + gSys.addSpace(itemName[pHukuro[i]],16);
					else if( pHukuro[i] < 717 ) exMozi[0] = "@09" + gSys.addSpace(itemName[pHukuro[i]],16);
					else if( pHukuro[i] < 760 ) exMozi[0] = "@08" + gSys.addSpace(itemName[pHukuro[i]],16);
					else exMozi[0] = "@06" + gSys.addSpace(itemName[pHukuro[i]],16);
					if(exData[3] > 0)
						exMozi[0] += "\uff20-8" + gSys.addSSpace(itemData[pHukuro[i]][1]/2,6) + "G";
					exData[4] = listSelect[exData[0]].addData(exMozi[0], i, -1);
					if(exData[3]>0 && itemData[pHukuro[i]][1] <= 0)listSelect[exData[0]].aFlag[exData[4]] = false;
					for(int j = 0;j < 3;j++)
						if(partyData[j][33] == i){
							listSelect[exData[0]].aFlag[exData[4]] = false;
							if(langnum == 0){
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2026E:" + charaSName[langnum][partyData[j][1]];
								else listSelect[exData[0]].data[exData[4]] += "\uff2020E:" + charaSName[langnum][partyData[j][1]]; }
							else{
								if(exData[3] > 0)listSelect[exData[0]].data[exData[4]] += "\uff2032E:" + charaSName[langnum][partyData[j][1]];
							}
							listSelect[exData[0]].data[exData[4]] += "@@";
						}
					exData[2]++;
				}
			break;
		}
		// With nothing to list, one disabled empty row is added.
		if(exData[2] == 0){
			int i = listSelect[exData[0]].addData("",-1,-1);
			listSelect[exData[0]].aFlag[i] = false;
		}
		SetListSet(exData[0]);

		// A list placed at (115, 129) is forced to a fixed size after setup, overriding the
		// earlier width.
		if(listSelect[exData[0]].x == 115 && listSelect[exData[0]].y == 129){
			listSelect[exData[0]].width = 236;
			listSelect[exData[0]].height = 167;
			listSelect[exData[0]].resetRect();
		}
		listSelect[exData[0]].resetScrollBar();
	}
}

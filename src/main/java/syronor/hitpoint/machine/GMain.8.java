package syronor.hitpoint.machine;

import android.graphics.Bitmap;

public class GMain extends HpLib_Header{

//	＜全般＞
	public int[] t = new int[257];					// メインテンポラリ変数
	public boolean[] f = new boolean[77];			// フラグ

	protected int[] p;								// 常時編集情報
	protected short[][] btData;					// バトラー情報 2:ｘ座標,3:ｙ座標
	protected int[][] nextExp;						// 次ランク必要ＥＸＰテーブル
	protected int[][] itemData;					// アイテムリストデータ
												// 2:攻撃力,5-7:ｽﾃｰﾀｽ効果

	protected short[] pHukuro;						// パーティー袋データ

	protected short[][] efChip;						// エフェクト画像データ	0:ｘ座標,1:ｙ座標,3:画像No.,8:移動時ｘ増減値,9:移動時ｙ増減値,11:終了ﾀｲﾏｰ
	protected short[][] objData;
	protected Bitmap[][] charImage;
	protected byte[][] areaData;					// エリアデータ

	protected short[][][] warpData;					// ワープデータ
	protected byte[] warpNumber;					// ワープ数

//	＜機装＞
	protected final byte[] machinaJobPos;
	protected final byte[][] machinaSlot;

	protected byte[][] machinaSkillData;			// 機装スキルデータ	16:増幅補正値％
	protected short[][] machinaSkillUser;			// 機装スキル使用者設定
	protected short[][][] machinaSet;				// 機装セット	0:スキルNo.,2:職業フラグ

	protected byte[] hitAdd;						// 移動時の地形検出範囲

	protected int[][] partyData;					// パーティーデータ	1:機装No.,2:ＬＶ,3:ＨＰ,4:ＨＰ残量,5:ＳＰ,6:ＳＰ残量,7:攻撃力,8:防御力,11-18:基本ステータス,19:次Lv経験値,30-33:袋1-4,79:HP補正,80:SP補正,85-92:ステータス補正値
	protected short[] playerOldAnime;
	protected short[] playerOldKaidan;
	protected int[] playerOldPosX;
	protected int[] playerOldPosY;

	protected int[][] growStatus;					// 成長ステータスデータ	110:初期HP,111:初期SP,112-119:初期ｽﾃｰﾀｽ
	protected short[][] firstEquip;					// 初期装備データ		0-3:袋1-4の初期アイテム
	protected byte[][] popEnemyInfo;
	protected short[][] objAnimeSet;

	protected int[][] partyUpStatus;

//	＜機装＞
	protected int lastSkillKindAdd;
	protected int lastSkillNumberAdd;

/**	■■パーティーステータス初期化■■*/
	protected void SetPartyStatusInit(int pnum,int gnum){
		// Party slot 0, 1 and 2 start at level 1, 2 and 3. Any other pnum throws
		// ArrayIndexOutOfBoundsException here.
		partyData[pnum][2]		= (short)(new int[]{1,2,3})[pnum];
		partyData[pnum][1]		= (short)gnum;

		partyData[pnum][3]		= (short)growStatus[gnum][110];
		partyData[pnum][5]		= (short)growStatus[gnum][111];

		partyData[pnum][4]		= partyData[pnum][3];
		partyData[pnum][6]		= partyData[pnum][5];

		partyData[pnum][11]		= (short)growStatus[gnum][112];
		partyData[pnum][12]		= (short)growStatus[gnum][113];
		partyData[pnum][13]		= (short)growStatus[gnum][114];
		partyData[pnum][14]		= (short)growStatus[gnum][115];
		partyData[pnum][15]		= (short)growStatus[gnum][116];
		partyData[pnum][16]		= (short)growStatus[gnum][117];
		partyData[pnum][17]		= (short)growStatus[gnum][118];
		partyData[pnum][18]		= (short)growStatus[gnum][119];

		// Column 19 is read from nextExp[0] at index level-2, so level 2 uses index 0; level 1
		// stores 0 instead.
		if(partyData[pnum][2]>1)
			partyData[pnum][19]		= (int)nextExp[0][partyData[pnum][2]-2];
		else
			partyData[pnum][19]		= (int)0;

		// Starting equipment is handed out only while p[15] is below 2. Bags 3 and 4 are marked -1
		// when the table holds a negative item, while bags 1 and 2 are always filled.
		if(p[15]<2){
			SetEquip(pnum,0,GetItem(firstEquip[gnum][0],1,true));
			SetEquip(pnum,1,GetItem(firstEquip[gnum][1],1,true));
			if(firstEquip[gnum][2]>=0)
				SetEquip(pnum,2,GetItem(firstEquip[gnum][2],1,true));
			else
				partyData[pnum][32]	= (int)-1;

			if(firstEquip[gnum][3]>=0)
				SetEquip(pnum,3,GetItem(firstEquip[gnum][3],1,true));
			else
				partyData[pnum][33]	= (int)-1;
		}

		SetNewJob(gnum,0);

		// Only gnum 1 and 2 get an extra skill in set position 2 (skills 51 and 101), and that
		// skill's user entry at column 2 is set to 1.
		switch(gnum){
			case 1:
				machinaSet[gnum][2][0]	= (short)51;
				machinaSkillUser[machinaSet[gnum][2][0]][2]	= (short)1;
				break;
			case 2:
				machinaSet[gnum][2][0]	= (short)101;
				machinaSkillUser[machinaSet[gnum][2][0]][2]	= (short)1;
				break;
		}
	}

/**	■■しょくぎょうをついかする■■	*/
	protected void SetNewJob(int gnum,int job){
		// The skill number for a job is job+44+gnum*50, so job 0 of gnum 1 becomes skill 94. The
		// job's bit is set both on the job position and on the slot that GetJobSlotNum picks.
		machinaSet[gnum][machinaJobPos[job]][0]		= (short)(job+44+gnum*50);
		machinaSet[gnum][machinaJobPos[job]][2]		|= (short)(1<<(job));
		machinaSet[gnum][machinaSlot[GetJobSlotNum(job,gnum)][0]][2]	|=	(short)(1<<(job));
	}
/**	■■スロットの職業番号を取得する■■	*/
	protected int GetJobSlotNum(int job,int gnum){
		// Only jobs 4 and 6 and above are shifted; 0-2, 3 and 5 return unchanged. The shift uses
		// column 47 of the first party member whose column 1 equals gnum, e.g. job 4 with a value
		// of 3 there gives slot number 8.
		if(job>=3&&job!=3&&job!=5)
			for(int i=0;i<3;i++)
				if(partyData[i][1]==gnum){
					job	+= (partyData[i][47]-1)*2;
					break;
				}
		return job;
	}
//--------------------------------------------------------
// パーティーのステータス更新
//		機装スキル、装備によるステータス補正を行う
	protected void SetPartyStatus(int num,int mmask){
		// Columns 59-98 hold every correction, and they are rebuilt from zero on each call. The
		// resets of p[58] and p[21] below follow the same rule: the items and skills applied next
		// must set them again.
		for(int i=59;i<99;i++)
			partyData[num][i]	= (int)0;
		for(int i=0;i<55;i++)
			partyUpStatus[partyData[num][1]][i]	= (int)0;

		//脱走解除
		p[58]				&= 0xffffff^(1<<partyData[num][1]);

		// 所持袋上限UP
		p[21]				&= 0xffffff^(1<<(partyData[num][1]+0));
		// p[21] has three bit groups, at offsets 0, 3 and 6, one per extra bag, and each group is
		// indexed by the value in column 1. StatusAdd kinds 56-58 set these bits again.
		p[21]				&= 0xffffff^(1<<(partyData[num][1]+3));
		p[21]				&= 0xffffff^(1<<(partyData[num][1]+6));

// 基本ステータス計算
		// 袋1-4		アイテム(一次)補正
		for(int i=0;i<4;i++)
			if(partyData[num][i+30]>=0)
				for(int j=0;j<3;j++)
					StatusAdd(num,(byte)((int)(itemData[pHukuro[partyData[num][i+30]]][j+5]>>8)&0xff),(byte)(itemData[pHukuro[partyData[num][i+30]]][j+5]&0xff)*10,0,false);	// アイテム補正
		// 機装スキル
		for(int i=0;i<33;i++)
			if(machinaSet[partyData[num][1]][i][0]>0){
				int j				= machinaSet[partyData[num][1]][i][0];
				// The skill value is scaled by (amp% * user value + 100)/10. For example, a value
				// of 5 with amp 20 and user value 2 gives 5*140/10 = 70, which then goes through
				// the /1000 or /10 in StatusAdd. lastSkillKindAdd and lastSkillNumberAdd are read
				// right after GetMachinaSkillNumber, so that call must run first.
				StatusAdd(num,GetMachinaSkillKind(partyData[num][1],i),GetMachinaSkillNumber(partyData[num][1],i)*(machinaSkillData[j][16]*machinaSkillUser[j][1]+100)/10,0,true);
				if(lastSkillKindAdd>0)
					StatusAdd(num,lastSkillKindAdd,lastSkillNumberAdd*(machinaSkillData[j][16]*machinaSkillUser[j][1]+100)/10,0,true);
			}

		// 補正後のステータスが1未満にならないよう補正値を制限
		for(int i=0;i<8;i++)
			if(partyData[num][i+85]+partyData[num][i+11]<1){
				// The basic stat plus its correction is kept at 1 or more so the products below
				// stay positive. For example, a base of 5 gets its correction clamped to -4 or to
				// 4, depending on its sign.
				if(partyData[num][i+85]>0)
					partyData[num][i+85]	= (int)(partyData[num][i+11]-1);
				else
					partyData[num][i+85]	= (int)-(partyData[num][i+11]-1);
			}

		// The stats are multiplied by 10 here, so mag 20 gives 200, and column 9 becomes
		// 200*200/8/100 = 50.
		int str				= (partyData[num][11]+partyData[num][85])*10;
		int vit				= (partyData[num][12]+partyData[num][86])*10;
		int mag				= (partyData[num][13]+partyData[num][87])*10;
		int mnd				= (partyData[num][14]+partyData[num][88])*10;
		int agi				= (partyData[num][15]+partyData[num][89])*10;
		// Bag 1 (the weapon) is read without a -1 check, so it must always hold an item. Bag 2
		// falls back to 0 when it is empty.
		int buki			= itemData[pHukuro[partyData[num][30]]][2];
		int bougu			= partyData[num][31]>=0?itemData[pHukuro[partyData[num][31]]][2]:0;
		int kougeki			= GetATC(buki,str,agi);
		int bougyo			= GetDEF(bougu,vit,agi);
		partyData[num][7]	= (int)kougeki;	// 攻撃力計算
		partyData[num][8]	= (int)bougyo;	// 防御力計算
		partyData[num][9]	= (int)(mag*mag/8/100);
		partyData[num][10]	= (int)((mag/4+mnd)*mnd/10/100);

// 補正計算
		// 袋1-4		アイテム(二次)補正
		for(int i=0;i<4;i++)
			if(partyData[num][i+30]>=0)
				for(int j=0;j<3;j++)
					StatusAdd(num,(byte)((int)(itemData[pHukuro[partyData[num][i+30]]][j+5]>>8)&0xff),(byte)(itemData[pHukuro[partyData[num][i+30]]][j+5]&0xff)*10,2,false);
		// 機装スキル
		for(int i=0;i<33;i++)
			if(machinaSet[partyData[num][1]][i][0]>0){
				int j				= machinaSet[partyData[num][1]][i][0];
				StatusAdd(num,GetMachinaSkillKind(partyData[num][1],i),GetMachinaSkillNumber(partyData[num][1],i)*(machinaSkillData[j][16]*machinaSkillUser[j][1]+100)/10,2,true);
				if(lastSkillKindAdd>0)
					StatusAdd(num,lastSkillKindAdd,lastSkillNumberAdd*(machinaSkillData[j][16]*machinaSkillUser[j][1]+100)/10,2,true);
			}

//　HP/SP計算
		if(partyData[num][79]+partyData[num][3]>9999)
			partyData[num][79]	= (int)(9999-partyData[num][3]);
		// Max HP is held at 1 to 9999 and max SP at 0 to 999 after corrections. Current HP and SP
		// are then cut down to the new maximum.
		if(partyData[num][79]+partyData[num][3]<1)
			partyData[num][79]	= (int)(partyData[num][3]-1);
		if(partyData[num][80]+partyData[num][5]>999)
			partyData[num][80]	= (int)(999-partyData[num][5]);
		if(partyData[num][80]+partyData[num][5]<0)
			partyData[num][80]	= (int)(partyData[num][5]);
		if(partyData[num][4]>partyData[num][3]+partyData[num][79])
			partyData[num][4]	= (int)partyData[num][3]+partyData[num][79];
		if(partyData[num][6]>partyData[num][5]+partyData[num][80])
			partyData[num][6]	= (int)partyData[num][5]+partyData[num][80];
	}
/**	■■■ステータス加算■■■*/
	protected void StatusAdd(int num,int access,int kouka,int kind,boolean isMachina){
		// kind 0 adds to the basic stat corrections in columns 85-92 and runs before the attack
		// and defense values are derived. kind 2 adds to HP, SP, the derived values and the
		// resistances afterwards. Any other kind does nothing.
		switch(kind){
			case 0:
				switch(access){
					case 7:
						if(isMachina){
							// For skills, kouka is a per-mille share of the base stat, so base 30
							// with kouka 100 adds 3. For items it is a flat value of kouka/10.
							// Case 7 and cases 8-14 run the same code.
							partyData[num][access+85-7]		+= partyData[num][access+11-7]*kouka/1000;
							partyUpStatus[partyData[num][1]][access]+=partyData[num][access+11-7]*kouka/1000;
						}else{
							partyData[num][access+85-7]		+= kouka/10;
							partyUpStatus[partyData[num][1]][access]+=kouka/10;
						}
						break;
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
						if(isMachina){
							partyData[num][access+85-7]		+= partyData[num][access+11-7]*kouka/1000;
							partyUpStatus[partyData[num][1]][access]+=partyData[num][access+11-7]*kouka/1000;
						}else{
							partyData[num][access+85-7]		+= kouka/10;
							partyUpStatus[partyData[num][1]][access]+=kouka/10;
						}
						break;
				}
				break;
			case 2:
				switch(access){
					case 1:						// ＨＰ
					case 2:						// ＳＰ
						if(isMachina){
							// access 1 targets max HP in column 3 and correction column 79; access
							// 2 targets max SP in column 5 and correction column 80.
							partyData[num][access+79-1]		+= partyData[num][(access-1)*2+3]*kouka/1000;
							partyUpStatus[partyData[num][1]][access]+= partyData[num][(access-1)*2+3]*kouka/1000;
						}else{
							partyData[num][access+79-1]		+= kouka*10/10;
							partyUpStatus[partyData[num][1]][access]+= kouka*10/10;
						}
						break;
					case 3:						// 攻撃力、防御力ほか
					case 4:
					case 5:
					case 6:
							partyData[num][access+7-3]		+= kouka*10/10;
						partyUpStatus[partyData[num][1]][access]+= kouka*10/10;
						break;
					case 17:					// 打撃反射
						partyData[num][65]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 18:					// 魔法反射
						partyData[num][68]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 19:					// 魔法耐性
						partyData[num][67]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 20:					// 魔法吸収
						partyData[num][66]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 21:					// 戦意高揚
						partyData[num][69]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 22:					// 連撃率
						partyData[num][70]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 23:					// 運動補正
						partyData[num][72]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 24:					// 騒ぎ効果
						partyData[num][73]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 25:					// ﾊﾟﾆｯｸ抵抗
						partyData[num][75]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 26:					// 恐怖抵抗
						partyData[num][77]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 27:					// 爆発補正
						partyData[num][71]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 32:					// 封印
						partyData[num][59]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 33:					// 混乱
						partyData[num][62]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 34:					// 毒
						partyData[num][61]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 35:					// 沈黙
						partyData[num][60]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 36:					// 麻痺
						partyData[num][63]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 37:					// 睡眠
						partyData[num][64]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+=kouka/10;
						break;
					case 38:					// 混乱毒麻痺沈黙封印
						for(int i=0;i<6;i++){
							partyData[num][i+59]	+= kouka/10;
							partyUpStatus[partyData[num][1]][i+32]	+= kouka/10;
						}
						break;
					case 39:
					case 54:
						for(int i=0;i<6;i++){
							partyData[num][i+65]	+= kouka/10;
							partyUpStatus[partyData[num][1]][i+17]	+= kouka/10;
						}
						break;
					case 41:					// デフレクション
						// Cases 41, 50 and 53 only set a flag to 1, so adding them again has no
						// extra effect. Cases 41, 50, 51, 53 and 56-58 also leave partyUpStatus
						// unchanged.
						partyData[num][78]		= (int)1;
						break;
					case 42:					// 防御反射
						partyData[num][95]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+= kouka/10;
						break;
					case 43:					// 治療効果
						partyData[num][94]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+= kouka/10;
						break;
					case 48:					// 死亡運
						partyData[num][93]		+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+= kouka/10;
						break;
					case 49:					// 所持品効果
						partyData[num][71]	+= kouka/10;
						partyData[num][72]	+= kouka/10;
						partyData[num][73]	+= kouka/10;
						partyData[num][75]	+= kouka/10;
						partyData[num][77]	+= kouka/10;
						partyUpStatus[partyData[num][1]][access]+= kouka/10;
						break;
					case 50:					// 石化
						partyData[num][96]		= (int)1;
						break;
					case 51:					// ＡＴＳ吸収
						partyData[num][98]		+= kouka/10;
						break;
					case 52:					// 逃亡阻止
						p[58]			|= 1<<(partyData[num][1]);
						break;
					case 53:					// 死亡
						partyData[num][97]		= (int)1;
						break;
					case 56:					// 新袋
						p[21]				|= 1<<(partyData[num][1]+0);
						break;
					case 57:					// 新袋
						p[21]				|= 1<<(partyData[num][1]+3);
						break;
					case 58:					// 新袋
						p[21]				|= 1<<(partyData[num][1]+6);
						break;
				}
				break;
		}
	}

/**	■■■パーティーを指定座標に移動する■■■	*/
	protected void SetPartyPos(int x,int y){
		for(int i=0;i<3;i++){
			btData[i][2]				= (short)x;
			btData[i][3]				= (short)y;
		}
		for(int i=0;i<30;i++){
			playerOldAnime[i]		= (short)btData[t[202]][9];
			playerOldKaidan[i]		= (short)0;
			playerOldPosX[i]		= (int)btData[t[202]][2];
			playerOldPosY[i]		= (int)btData[t[202]][3];
		}
	}
	
/**	■■イベントキャラを移動する■■*/
	protected void SetEventerPos(int onum,int x,int y){
		// The map is on a 20-pixel grid, centred at 10. A negative cell is moved half a cell
		// further, so x=-3 gives 80 and x=3 gives 70. SetObject uses the same rule.
		int sx			= Math.abs(x)*20+10;
		int sy			= Math.abs(y)*20+10;
		if(x<0)sx		+= 10;
		if(y<0)sy		+= 10;
		btData[objData[onum][8]][2]	= (short)sx;
		btData[objData[onum][8]][3]	= (short)sy;
		objData[onum][4]		= btData[objData[onum][8]][2];
		objData[onum][5]		= btData[objData[onum][8]][3];
	}

/**	■■ワープにある指定のオブジェクトをセットする■■		*/
	protected void SetWarpObject(int area){
		for(int i=0;i<warpNumber[area];i++)
			SetObject(warpData[area][i][0],warpData[area][i][1],warpData[area][i][2],warpData[area][i][3],warpData[area][i][4],warpData[area][i][5],warpData[area][i][6],warpData[area][i][7],warpData[area][i][8]);
	}

/**	■■■エリア移行処理■■■	*/
	protected void SetChangeArea(){
		System.gc();
		System.gc();

		for(int i=0;i<30;i++){
			playerOldAnime[i]		= (short)p[0];
			playerOldKaidan[i]		= (short)0;
			// The trail starts in a straight line behind the leader, using the hitAdd step for
			// that direction, and moves one step every 4 history entries.
			playerOldPosX[i]		= (int)(p[11]-hitAdd[p[0]*2+0]*(i/4));	// 1キャラずつずらしてセット
			playerOldPosY[i]		= (int)(p[12]-hitAdd[p[0]*2+1]*(i/4));
		}

		p[40]				= 3;									//プレイモード
		t[236]				= 3;									//キャラ表示期間設定
		t[203]				= p[11]-240;
		t[204]				= p[12]-160;
		t[205]				= p[11]-240;
		t[206]				= p[12]-160;
		if(btData[t[202]][0]==0){										//主人公が消えているとき
			EntryBattler(1,0,p[11],p[12],p[0],0,-1,"PT0",-1);			//主人公パーティーセット
		}
		for(int i=0;i<p[36];i++){
			if(btData[t[i+243]][0]==0){									//仲間パーティーセット
				EntryBattler(partyData[i][1]+1,1,p[11],p[12],p[0],i,-1,"PT1",-1);
				btData[t[i+243]][9]	= (short)p[0];
			}
		}

		btData[t[202]][12]				= (short)0;
		btData[t[202]][9]				= (short)p[0];
		btData[t[202]][2]				= (short)p[11];							//ｘ座標セット
		btData[t[202]][3]				= (short)p[12];							//ｙ座標セット
		btData[t[202]][18]				= (short)p[0];
		btData[t[202]][19]				= (short)0;
		t[207]							= (int)t[202];							//ｘターゲット設定
		t[208]							= (int)t[202];							//ｙターゲット設定
		// Of the 60 battlers, only the leader (t[202]) and the three party slots t[243]-t[245] are
		// kept.
		for(int i=0;i<60;i++){
			if(btData[i][0]!=0){
				if(i!=t[202]&&i!=t[243]&&i!=t[244]&&i!=t[245])
					btData[i][0]	= (int)0;
			}
		}
		t[44]				= (int)0;
		// Area 0 always gets rate 6, or 2 when p[49] is set. t[253] is (10-rate)*45, so rate 6
		// gives 180, and rate 0 gives 0.
		if(p[10]==0){
			popEnemyInfo[p[10]][1]	= (byte)6;
			if(p[49]!=0)
				popEnemyInfo[p[10]][1]	= (byte)2;
		}
		t[253]				= (int)(10-popEnemyInfo[p[10]][1])*45;
		if(popEnemyInfo[p[10]][1]==0)
			t[253]	= (int)0;
		if(popEnemyInfo[p[10]][1]!=t[86]){					// 前と出現率が異なる時
			t[252]			= (int)0;							// 敵出現時間をリセット
		}
		t[254]				= (int)13;
		t[225]				= (int)0;
		t[86]				= (int)popEnemyInfo[p[10]][1];
		p[42]				= (int)areaData[p[10]][1];		//BGMセット
		if(!EFCheck(1709)&&p[10]==0)
			EFlagOn(1709);
		LoadFureinImage(EFCheck(1709));						// ﾌﾟﾚｲﾔｰ画像を読み込む
		f[70]				= false;
		f[71]				= false;
		f[76]				= false;
	}
/*--------------------------------------------------------*/
/**	■■オブジェクトをセットする■■				*/
	protected void SetObject(int active,int img,int defx,int defy,int event,int size,int ex0,int ex1,int ex2){
		// Objects are added at index t[44]. SetChangeArea resets that index to 0 before
		// SetWarpObject fills the area, and no upper bound is checked here.
		objData[t[44]][0]			= (byte)active;
		objData[t[44]][1]			= (byte)img;
		objData[t[44]][2]			= (short)defx;
		objData[t[44]][3]			= (short)defy;
		objData[t[44]][4]			= (short)(Math.abs(defx)*20+10);
		if(defx<0)objData[t[44]][4]+= (short)10;
		objData[t[44]][5]			= (short)(Math.abs(defy)*20+10);
		if(defy<0)objData[t[44]][5]+= (short)10;
		objData[t[44]][6]			= (short)event;
		objData[t[44]][7]			= (short)size;
		objData[t[44]][8]			= (short)ex0;
		objData[t[44]][10]			= (short)ex1;
		objData[t[44]][11]			= (short)ex2;
		objData[t[44]][12]			= (short)0;
		objData[t[44]][13]			= (short)0;

		if(objData[t[44]][1]>=0){
			if(charImage[2][objData[t[44]][1]]==null)
				charImage[2][objData[t[44]][1]]		= createPalPatImage(19,objAnimeSet[objData[t[44]][1]][1],19,objAnimeSet[objData[t[44]][1]][2]);			//オブジェクト画像セット
			SetAnimeData(2,objData[t[44]][1],objAnimeSet[objData[t[44]][1]][0],20);
		}

		t[139]			= (int)t[44];
		t[44]++;
	}
//--------------------------------------------------------
/**	■■エフェクトチップをセットする■■	*/
	int EntryEfChip(int img,int imNum,int anime,int size,int x,int y,int disp,int vx,int vy,int time){
		// When f[53] is set, nothing is added and slot 0 is returned. Otherwise the first of the
		// 90 slots whose image is -2 or lower is used, and -1 is returned when all slots are
		// taken.
		if(!f[53]){
			for(int i=0;i<90;i++){
				if(efChip[i][3]<=-2){
					efChip[i][3]	= (short)img;
					efChip[i][4]	= (short)imNum;
					efChip[i][5]	= (short)anime;
					efChip[i][7]	= (short)size;
					efChip[i][0]	= (short)x;
					efChip[i][1]	= (short)y;
					efChip[i][2]	= (short)0;
					efChip[i][6]	= (short)disp;
					efChip[i][8]	= (short)vx;
					efChip[i][9]	= (short)vy;
					efChip[i][10]	= (short)0;
					efChip[i][12]	= (short)0;
					efChip[i][11]	= (short)time;
					efChip[i][13]	= (short)t[211];
					return i;
				}
			}
		}else return 0;
		return -1;
	}
}

package syronor.hitpoint.machine;

import java.util.Random;

/**
 * Holds game data tables that InitGameData fills from the event stream; each table is indexed by
 * an ID read from that stream.
 */
public class GMain extends HpLib_Header{
	private static int allRecipe;
	protected int recomNumber;
	protected String returnString;
	protected Random rnd;

	//言語別データ
	public int langnum = 0;//0は日本語、1は英語

	public int[] t=new int[257];
	protected int[] exData=new int[60];
	public byte[][] exBuffer=new byte[3][];

	protected short[][] sysColor;            //ＳＴ画面カラー
	protected int[][] nextExp;               //次の経験値
	protected int[] needExpChara;            //必要経験値
	protected String[] itemName;             //アイテム名
	protected String[][] itemInfo;           //アイテムの説明
	protected int[][] itemData;              //アイテムデータ

	protected int[][] skillData;             //技データ
	protected String[][] skillName;          //技の名前・説明
	protected String[] skillLog;             //スキルログ
	protected short[][] charaStatus;         //キャラステータス
	protected short[][] recipeData;
	protected short[][] recipeList;
	protected int[] eventCount;
	protected short[][] mapPngFile;          //マップ画像のファイルを示す
	protected short[][] mapPngSet;           //マップの基本情報
	protected byte[][] mapDatSet;
	protected String[] areaName;             //エリアの名前
	protected byte[][] areaData;
	protected short[][][] warpData;           //ワープ情報
	protected byte[] warpNumber;
	protected String[] machinaSkillName;     //遺物スキル
	protected byte[][] machinaSkillData;
	protected short[][] machinaSkillNeedExp;
	protected short[][] questData;
	protected String[][] questName;
	protected String[] questClearMes;        //クリア後に見られるメッセージ
	protected String[][][] gbStateInfo;           //ステータス異常の説明
	protected byte[][] gbStateTimer;
	protected String[] enemyName;            //敵名
	protected String[] enemySName;           //短縮敵名
	protected int[][] enemyData;           //敵能力

	protected int[][] growStatus;         //成長用のステータス

	protected short[][] objAnimeSet;
	protected byte[][] efcAnimeSet;
	protected byte[][] efcEntryData;

	protected short[][] shopItem;            //店売り品
	protected int[] missionNum;
	protected String[][] missionInfo;
	protected short[][] trophyData;
	protected String[][] trophyName;
	protected String[] armStatusLongName;
	protected String[] armStatusName;

	protected short[][] miningPoint;
	protected byte[][] miningArea;
	protected short[][] takaraPoint;
	protected byte[][] takaraArea;

	protected byte[][] battleBGData;
	protected byte[] questList;              //クエストナンバーリスト
	protected String[][][] mapInfomation;         //マップ名

	protected short[][][] mapPointPos;            //マップポインタの座標

	protected short[][] shipDefaultPos;           //船の座標
	protected short[][] airShipDefaultPos;        //飛行船の座標
	protected byte[][][] mapObject;          //マップのオブジェクトの座標
	protected int[] mapObjeNumber;
	protected int[] bShopItemNumber;
	protected int[][][] bShopItem;
	protected int[] recomData;
	protected String[][] recomInfo;
	protected int recomDispNumber;


	//イベントデータからゲームデータを１種類読み込む
	private boolean InitGameData(){
		exData[0]=ReadEvent(1);
		eventCount[t[27]]--;

		switch(ReadEvent(1)){//データ別処理
		case 0:
			{
				int ix;
				for(ix=0;ix<23;ix++){              //ＳＴ画面カラーデータ
					sysColor[ix][0]=(short)ReadEvent(1);
					sysColor[ix][1]=(short)ReadEvent(1);
					sysColor[ix][2]=(short)ReadEvent(1);
				}
				for(ix=0;ix<98;ix++){              //レベルアップに必要な経験値
					nextExp[0][ix]=ReadEvent(4);
				}
				// The last two levels are fixed here and not read, yet they pass through the same
				// scaling and summing as the read ones.
				nextExp[0][98]=320000;
				nextExp[0][99]=350000;

				int iy=0;
				// Runs once with iy=0, because iy drops to -1 after the first pass.
				while (iy>=0){
					for(ix=0;ix<100;ix++){
						// Scales the base table by needExpChara[0] per mille. Example: a base of
						// 2000 with needExpChara[0]=1100 gives 2000*1100/1000 = 2200. The product
						// is int arithmetic, so base*factor must stay under Integer.MAX_VALUE.
						nextExp[iy][ix]=(int)(nextExp[0][ix]*(needExpChara[0])/1000);
						// When the factor is above 1000, odd levels below 15 get one extra point,
						// so the scaled table rounds up a little at low levels.
						if (needExpChara[0]>1000 && ix<15 && (ix&1)==1){nextExp[iy][ix]++;}
						// Turns the per-level amounts into running totals; each entry is the total
						// experience needed to reach that level, not the step.
						if (ix!=0){
							nextExp[iy][ix]+=nextExp[iy][ix-1];
						}
					}
					iy--;
				}
				// Lists end when the signed byte is negative, so at most 128 IDs (0..127) can be
				// stored this way.
				while ((exData[0]=(byte)ReadEvent(1))>=0){  //スキルログ
					ReadEventString();skillLog[exData[0]]=returnString;
				}
				while ((exData[0]=(byte)ReadEvent(1))>=0){  //ステータス異常
					exData[2]=(byte)ReadEvent(1);
					// The timer value is read before the second index, so the order of these two
					// reads must match the stream.
					exData[1]=ReadEvent(1);
					gbStateTimer[exData[0]][exData[1]]=(byte)exData[2];
					ReadEventString();gbStateInfo[exData[0]][exData[1]][0]=returnString;
					ReadEventString();gbStateInfo[exData[0]][exData[1]][1]=returnString;
				}
			}
			break;
			
		case 1:
			while ((exData[0]=(byte)ReadEvent(1))>=0){  //キャラクターデータ
				charaStatus[exData[0]][0]=(short)ReadEvent(1);
				charaStatus[exData[0]][1]=(short)ReadEvent(1);
				charaStatus[exData[0]][2]=(short)ReadEvent(1);
				charaStatus[exData[0]][3]=(short)ReadEvent(1);
				charaStatus[exData[0]][4]=(short)ReadEvent(1);
			}
			break;

		case 2:
			exBuffer[0]=null;
			exBuffer[0]=new byte[2000];
			// The skill list ends at -1 taken as a signed 16-bit value. Any other negative ID is
			// used as an index.
			while ((exData[0]=(short)ReadEvent(2))!=-1){            //スキル名と属性など
				ReadEventString();skillName[exData[0]][0]=returnString;
				skillData[exData[0]][ 0]=(byte)ReadEvent(1);
				skillData[exData[0]][ 1]=(byte)ReadEvent(1);
				skillData[exData[0]][ 2]=ReadEvent(1);
				skillData[exData[0]][ 3]=(byte)ReadEvent(1);
				skillData[exData[0]][ 4]=(byte)ReadEvent(1);
				skillData[exData[0]][ 5]=(byte)ReadEvent(1);
				skillData[exData[0]][ 6]=(byte)ReadEvent(1);
				// Fields 7 and 17 are masked to 0..255, while the other byte fields are
				// sign-extended to -128..127.
				skillData[exData[0]][ 7]=ReadEvent(1)&255;
				skillData[exData[0]][17]=ReadEvent(1)&255;
				skillData[exData[0]][ 8]=ReadEvent(4);
				skillData[exData[0]][ 9]=(byte)ReadEvent(1);
				skillData[exData[0]][10]=(byte)ReadEvent(1);
				skillData[exData[0]][11]=ReadEvent(4);
				// A stored -1 in field 11 is mapped to 0.
				if (skillData[exData[0]][11]==-1){skillData[exData[0]][11]=0;}
				skillData[exData[0]][12]=(byte)ReadEvent(1);
				skillData[exData[0]][13]=(byte)ReadEvent(1);
				skillData[exData[0]][14]=(short)ReadEvent(2);
				skillData[exData[0]][15]=(byte)ReadEvent(1);
				skillData[exData[0]][16]=(byte)ReadEvent(1);
				// Any negative value in field 16 becomes 13.
				if (skillData[exData[0]][16]<0){skillData[exData[0]][16]=13;}
				ReadEventString();skillName[exData[0]][1]=returnString;
				ReadEventString();skillName[exData[0]][2]=returnString;
				ReadEventString();skillName[exData[0]][3]=returnString;
			}
			break;
				
		case 3:                        //装備品データと装備名
			// The subtype byte picks the record layout, and for subtypes 0, 1 and 4 it is also
			// stored as the item type in slot 0.
			exData[1]=ReadEvent(1);
			switch(exData[1]){
			case 0:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					ReadEventString();itemName[exData[0]]=returnString;
					// Each item gets a fresh row sized to its subtype: 6 ints here, 14 for
					// subtypes 2 and 3, 8 for subtype 4.
					itemData[exData[0]]=new int[6];
					itemData[exData[0]][ 0]=(byte)exData[1];        //アイテムタイプ
					itemData[exData[0]][1]=(short)ReadEvent(2);     //アイテム値段
					// Price -1 stays negative. Any other value is widened to 0..65535, so prices
					// above 32767 survive the short cast.
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					itemData[exData[0]][ 2]=(short)ReadEvent(2);    //アイテム最大所持数
					itemData[exData[0]][ 5]=(byte)ReadEvent(1);
					ReadEventString();itemInfo[exData[0]][0]=returnString;
					ReadEventString();itemInfo[exData[0]][1]=returnString;
				}
				break;
			case 1:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]]=new int[6];
					itemData[exData[0]][ 0]=(byte)exData[1];        //アイテムタイプ
					itemData[exData[0]][1]=(short)ReadEvent(2);     //アイテム値段
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					itemData[exData[0]][ 2]=(byte)ReadEvent(1);     //アイテム最大所持数
					itemData[exData[0]][ 5]=0;
					ReadEventString();itemInfo[exData[0]][0]=returnString;
				}
				break;
			case 2:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					itemData[exData[0]]=new int[14];
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]][2]=(short)ReadEvent(2);
					itemData[exData[0]][3]=(short)ReadEvent(2);
					itemData[exData[0]][4]=(byte)ReadEvent(1);
					itemData[exData[0]][0]=(byte)ReadEvent(1);
					for(int ix=5;ix<13;ix++){
						itemData[exData[0]][ix]=(short)ReadEvent(2);
					}
					// The mask comes before the short cast, so the cast still yields -1 for
					// 0xFFFF. The following line then widens every other value to unsigned.
					itemData[exData[0]][1]=(short)(ReadEvent(2)&65535);
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					ReadEventString();itemInfo[exData[0]][0]=returnString;
					ReadEventString();itemInfo[exData[0]][1]=returnString;
					ReadEventString();itemInfo[exData[0]][2]=returnString;
				}
				break;
			case 3:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					itemData[exData[0]]=new int[14];
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]][2]=(short)ReadEvent(2);
					itemData[exData[0]][3]=(short)ReadEvent(2);
					itemData[exData[0]][4]=(byte)ReadEvent(1);
					itemData[exData[0]][0]=(byte)ReadEvent(1);
					for(int ix=5;ix<13;ix++){
						itemData[exData[0]][ix]=(short)ReadEvent(2);
					}
					itemData[exData[0]][1]=(short)(ReadEvent(2)&65535);
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					ReadEventString();itemInfo[exData[0]][0]=returnString;
					ReadEventString();itemInfo[exData[0]][1]=returnString;
					ReadEventString();itemInfo[exData[0]][2]=returnString;
				}
				break;
			case 4:
				while ((exData[0]=(short)ReadEvent(2))!=-1){
					itemData[exData[0]]=new int[8];
					ReadEventString();itemName[exData[0]]=returnString;
					itemData[exData[0]][4]=(short)ReadEvent(1);
					itemData[exData[0]][0]=(byte)exData[1];         //アイテムタイプ
					itemData[exData[0]][1]=(short)ReadEvent(2);     //アイテム値段
					if (itemData[exData[0]][1]!=-1){itemData[exData[0]][1]=itemData[exData[0]][1]&65535;}
					for(int ix=5;ix<8;ix++){
						itemData[exData[0]][ix]=(short)ReadEvent(2);
					}
					ReadEventString();itemInfo[exData[0]][0]=returnString;
					ReadEventString();itemInfo[exData[0]][1]=returnString;
				}
				break;
			}
			break;

		case 4:                        //敵データ
			// The enemy list ends at 255 read as unsigned, so IDs run 0..254.
			while ((exData[0]=ReadEvent(1))!=255){
				ReadEventString();enemyName[exData[0]]=returnString;
				ReadEventString();enemySName[exData[0]]=returnString;
				// Masking with 0xffffffff leaves the int unchanged.
				enemyData[exData[0]][0]=ReadEvent(4)&0xffffffff;
				for(int ix=0;ix<6;ix++){
					enemyData[exData[0]][ix+1]=ReadEvent(2)&65535;
				}
				enemyData[exData[0]][30]=ReadEvent(2);
				enemyData[exData[0]][31]=ReadEvent(4);
				enemyData[exData[0]][32]=(short)ReadEvent(2);
				enemyData[exData[0]][28]=(short)ReadEvent(1);
				enemyData[exData[0]][29]=(short)ReadEvent(1);
				enemyData[exData[0]][7]=(byte)ReadEvent(1);
				enemyData[exData[0]][9]=(byte)ReadEvent(1);
				enemyData[exData[0]][10]=(byte)ReadEvent(1);
				enemyData[exData[0]][8]=(byte)ReadEvent(1);
				enemyData[exData[0]][12]=(byte)ReadEvent(1);
				enemyData[exData[0]][11]=(byte)ReadEvent(1);
				enemyData[exData[0]][13]=(byte)ReadEvent(1);
				enemyData[exData[0]][15]=(byte)ReadEvent(1);
				enemyData[exData[0]][16]=(byte)ReadEvent(1);
				enemyData[exData[0]][14]=(byte)ReadEvent(1);
				enemyData[exData[0]][18]=(byte)ReadEvent(1);
				enemyData[exData[0]][17]=(byte)ReadEvent(1);
				enemyData[exData[0]][19]=(byte)ReadEvent(1);
				enemyData[exData[0]][20]=(byte)ReadEvent(1);
				enemyData[exData[0]][21]=(byte)ReadEvent(1);
				for(int ix=0;ix<2;ix++){
					enemyData[exData[0]][ix*2+33]=(short)ReadEvent(2);
					enemyData[exData[0]][ix*2+34]=(short)ReadEvent(1);
				}
				enemyData[exData[0]][55]=(short)ReadEvent(1);
				enemyData[exData[0]][54]=(short)ReadEvent(1);
				enemyData[exData[0]][56]=(short)ReadEvent(1);
				// Stored as 1.4 times the raw byte using integer division. Example: 50 becomes
				// 700/10 = 70.
				enemyData[exData[0]][57]=(short)((ReadEvent(1)*14)/10);
				enemyData[exData[0]][60]=(short)ReadEvent(1);
				enemyData[exData[0]][27]=(short)ReadEvent(1);
				enemyData[exData[0]][59]=(short)ReadEvent(1);
				enemyData[exData[0]][37]=0;
				for(int ix=0;ix<8;ix++){
					enemyData[exData[0]][ix+38]=(short)ReadEvent(2);
					enemyData[exData[0]][ix+46]=(short)ReadEvent(1);
					// Field 37 counts the slots among the eight whose ID is non-negative. It is
					// reset to 0 above, before the loop.
					if (enemyData[exData[0]][ix+38]>=0){enemyData[exData[0]][37]++;}
				}
			}
			return false;
					
		case 5:                        //クエストデータ
			{
				int stcount=0;
				int ix;
				exData[1]=0;
				for(ix=0;ix<5;ix++){exData[ix+10]=0;}       //クエストの部位ごとのカウント
				while ((exData[0]=(byte)ReadEvent(1))>=0){
					questList[exData[1]]=(byte)exData[0];
					ReadEventString();questName[exData[0]][0]=returnString;
					questData[exData[0]][0]=(byte)ReadEvent(1);
					questData[exData[0]][1]=(byte)ReadEvent(1);
					ReadEventString();questName[exData[0]][1]=returnString;
					questData[exData[0]][2]=(byte)ReadEvent(1);
					ReadEventString();questName[exData[0]][2]=returnString;
					ReadEventString();questName[exData[0]][3]=returnString;
					ReadEventString();questName[exData[0]][4]=returnString;
					ReadEventString();questName[exData[0]][5]=returnString;
					ReadEventString();questName[exData[0]][6]=returnString;
					ReadEventString();questName[exData[0]][7]=returnString;
					questData[exData[0]][3]=(short)ReadEvent(2);
					questData[exData[0]][4]=(short)ReadEvent(2);
					questData[exData[0]][5]=(byte)ReadEvent(1);
					questData[exData[0]][6]=(byte)ReadEvent(1);
					questData[exData[0]][7]=(short)ReadEvent(2);
					questData[exData[0]][8]=(byte)ReadEvent(1);
					questData[exData[0]][9]=(short)ReadEvent(2);
					questData[exData[0]][10]=(byte)ReadEvent(1);
					questData[exData[0]][11]=(byte)ReadEvent(1);
					questData[exData[0]][12]=(short)ReadEvent(2);

					// A -1 entry ends the list early; the paired 16-bit value is read only for
					// entries that are not -1.
					for(ix=0;ix<8;ix++){
						questData[exData[0]][ix+13]=(byte)ReadEvent(1);
						if (questData[exData[0]][ix+13]==-1){break;}
						questData[exData[0]][ix+21]=(short)ReadEvent(2);
					}

					for(ix=0;ix<8;ix++){
						questData[exData[0]][ix+29]=(byte)ReadEvent(1);
						if (questData[exData[0]][ix+29]==-1){break;}
						questData[exData[0]][ix+37]=(short)ReadEvent(2);
					}

					// Groups quests by questData[..][2]/4. Each group keeps its own running index
					// in exData[10..14]. That holds only while the value is 0..19, so the group
					// stays within 10..14.
					stcount=questData[exData[0]][2]/4+10;
					// Records the quest's position within its group before the group's counter is
					// raised.
					questData[exData[0]][45]=(short)(exData[stcount]);       //クエストカウント
					exData[stcount]++;
					exData[1]++;
				} 
				// exData[1] counted every quest read above, in the order stored in questList.
				t[180]=exData[1];                  //クエスト数
				while ((exData[0]=(byte)ReadEvent(1))>=0){        //クエストクリアメッセージ
					ReadEventString();questClearMes[exData[0]]=returnString;
				}
			}
			break;

		case 6:                        //エフェクトアニメデータ
			{
				int ix=0;
				while (true){
					if ((exData[0]=(byte)ReadEvent(1))==-1){
						break;
					}
					// The terminator check uses the signed value and the masking happens
					// afterwards, so 0xFF ends the list and IDs run 0..254.
					exData[0]&=255;
					efcAnimeSet[exData[0]][2]=(byte)ReadEvent(1);
					efcAnimeSet[exData[0]][1]=(byte)ReadEvent(1);
					efcAnimeSet[exData[0]][0]=(byte)ReadEvent(1);
					ix++;
				}
				exBuffer[0]=null;
				exBuffer[0]=new byte[100];
				while ((exData[0]=ReadEvent(1)&255)!=255){          //エントリのデータ
					exData[1]=ReadEvent(1)&255;
					// Copies at most 100 bytes, stopping at a 0xFF marker that is not kept.
					// Without a marker, ix ends at 100.
					for(ix=0;ix<100;ix++){
						exBuffer[0][ix]=(byte)ReadEvent(1);
						if ((exBuffer[0][ix]&255)==255){break;}
					}
					// Layout: [0]=pair count (ix/2), [1]=the second header byte, then ix raw
					// bytes.
					efcEntryData[exData[0]]=new byte[ix+2];
					efcEntryData[exData[0]][0]=(byte)(ix/2);
					efcEntryData[exData[0]][1]=(byte)exData[1];
					for(int icp=0;icp<ix;icp++){efcEntryData[exData[0]][icp+2]=exBuffer[0][icp];}
				}
			}
			break;

		case 7:                        //オブジェクトアニメ設定データ＋オブジェクト初期位置データ
			{
				int jt=0;
				while (true){
					if ((exData[0]=(byte)ReadEvent(1))>=0){
						objAnimeSet[jt][0]=(short)exData[0];
						objAnimeSet[jt][1]=(short)ReadEvent(1);
						objAnimeSet[jt][2]=(short)ReadEvent(1);
						jt++;
					}
					else{
						break;
					}
				}
				while ((exData[0]=ReadEvent(1)&255)!=255){
					exData[2]=0;          //カウント
					while (true){
						// First pass: counts the 7-byte records (one flag byte plus 6 skipped)
						// until a negative flag. The records are then read again, so the stream
						// has to hold each group twice.
						if ((exData[1]=(byte)ReadEvent(1))>=0){
							ReadEvent(6);
							exData[2]++;
						}
						else{
							if (exData[2]!=0){
								mapObject[exData[0]]=new byte[exData[2]][7];
								// Takes off the size of the second copy plus its end marker, 7
								// bytes per record plus 1.
								eventCount[t[27]]-=(exData[2]*7+1);
								for(jt=0;jt<exData[2];jt++){
									for(int jc=0;jc<7;jc++){
										mapObject[exData[0]][jt][jc]=(byte)ReadEvent(1);
									}
								}
								mapObjeNumber[exData[0]]=exData[2];       //位置設定数
								// This end marker is read only when the group had records; an
								// empty group ends at the first negative byte.
								ReadEvent(1);
							}
							break;
						}
					}
				}
			}
			break;

		case 8://成長用のステータス
			for(int im=0;im<3;im++){
				for(int i1=0;i1<12;i1++){
					// Each of the 3 tables holds 12 records of 10 fields, at offset i1*10; the
					// first two fields are 16-bit.
					growStatus[im][i1*10+0]=ReadEvent(2);
					growStatus[im][i1*10+1]=ReadEvent(2);
					growStatus[im][i1*10+2]=ReadEvent(1);
					growStatus[im][i1*10+3]=ReadEvent(1);
					growStatus[im][i1*10+4]=ReadEvent(1);
					growStatus[im][i1*10+5]=ReadEvent(1);
					growStatus[im][i1*10+6]=ReadEvent(1);
					growStatus[im][i1*10+7]=ReadEvent(1);
					growStatus[im][i1*10+8]=ReadEvent(1);
					growStatus[im][i1*10+9]=ReadEvent(1);
				}
			}
			break;

		case 9:                        //レシピの登録
			{
				int i=0;
				while (true){
					if ((exData[0]=(short)ReadEvent(2))>=0){
						recipeData[exData[0]][0]=(byte)ReadEvent(1);
						recipeData[exData[0]][1]=(short)ReadEvent(2);
						recipeData[exData[0]][2]=(byte)ReadEvent(1);
						recipeData[exData[0]][5]=(byte)ReadEvent(1);
						// The field order in the stream is 0,1,2,5,3,6,4,7,8,9. The index order
						// here must stay as it is.
						recipeData[exData[0]][3]=(byte)ReadEvent(1);
						recipeData[exData[0]][6]=(byte)ReadEvent(1);
						recipeData[exData[0]][4]=(byte)ReadEvent(1);
						recipeData[exData[0]][7]=(byte)ReadEvent(1);
						recipeData[exData[0]][8]=(short)ReadEvent(2);
						recipeData[exData[0]][9]=(short)ReadEvent(2);
					}
					else{
						break;
					}
				}
				// allRecipe is static, so it is shared by all instances and reset every time this
				// block is loaded.
				allRecipe=0;
				i=0;
				while (true){          //レシピリスト
					if ((exData[0]=(short)ReadEvent(2))>=0){
						recipeList[i][0]=(short)exData[0];
						recipeList[i][1]=(byte)ReadEvent(1);
						allRecipe++;
					}
					else{
						break;
					}
					i++;
				}
			}
			break;

		case 11:                       //エリア名設定
			while ((exData[0]=ReadEvent(1))!=255){
				areaData[exData[0]][0]=(byte)ReadEvent(1);
				areaData[exData[0]][1]=(byte)ReadEvent(1);
				areaData[exData[0]][2]=(byte)ReadEvent(1);
				ReadEventString();areaName[exData[0]]=returnString;
			}
			break;

		case 12:                       //マップデータ
			{
				int is=0;
				int ii=0;
				while (true){
					is=ReadEvent(1)&255;
					if (is==255){break;}
					else{
						mapPngFile[is][0]=(byte)ReadEvent(1);
						// A negative image count ends the whole map block, and no terminator is
						// read after it.
						if (mapPngFile[is][0]<0){break;}
						for(ii=0;ii<mapPngFile[is][0];ii++){
							mapPngFile[is][ii+1]=(short)ReadEvent(2);
						}

						mapDatSet[is][0]=(byte)ReadEvent(1);
						mapDatSet[is][1]=(byte)ReadEvent(1);
					}
				}
				while (true){
					is=(short)ReadEvent(2);
					if (is<0){
						break;
					}
					else{
						mapPngSet[is][0]=(short)ReadEvent(1);
						mapPngSet[is][1]=(short)ReadEvent(1);
						mapPngSet[is][2]=(short)ReadEvent(2);    //開始ｘ
						mapPngSet[is][3]=(short)ReadEvent(2);    //開始ｙ
					}
				}

				while (true){
					is=ReadEvent(1)&255;
					if (is==255){
						break;
					}
					else {
						exData[0]=0;
						while (true){
							if ((exData[1]=(byte)ReadEvent(1))==-1){
								break;
							}
							else{
								exData[0]++;
								// Same double-pass layout as the object data: count records of 16
								// bytes (flag plus 15), then read them all again.
								ReadEvent(15);
							}
						}
						if (exData[0]!=0){
							// Takes off the second copy, 16 bytes per warp plus the end mark.
							eventCount[t[27]]-=(exData[0]*16+1);
							warpData[is]=new short[exData[0]][9];
							for(ii=0;ii<exData[0];ii++){
								warpData[is][ii][0]=(byte)ReadEvent(1);
								warpData[is][ii][1]=(byte)ReadEvent(1);
								warpData[is][ii][2]=(short)ReadEvent(2);
								warpData[is][ii][3]=(short)ReadEvent(2);
								warpData[is][ii][4]=(short)ReadEvent(2);
								warpData[is][ii][5]=(short)ReadEvent(2);
								warpData[is][ii][6]=(short)ReadEvent(2);
								warpData[is][ii][7]=(short)ReadEvent(2);
								warpData[is][ii][8]=(short)ReadEvent(2);
							}
							warpNumber[is]=(byte)exData[0];                //ワープ数
							ReadEvent(1);             //エンドマーク
						}
					}
				}
			}
			break;

		case 13:
			exData[1]=0;
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))>=0){
					missionNum[exData[1]]=exData[0];
					for(int j=0;j<6;j++){
						ReadEventString();missionInfo[exData[1]][j]=returnString;
					}
				}
				else{
					break;
				}
				exData[1]++;
			}
			break;

		case 14:                       //採取ポイント設定
			exData[2]=0;          //カウント用変数
			while (true){
				if ((exData[0]=ReadEvent(1))==255){
					break;
				}
				else{
					// Slot 0 of an area's row is its point count, and point IDs are stored from
					// slot 1 onward. The count must start at 0 and the row must have room for
					// every point.
					miningArea[exData[0]][miningArea[exData[0]][0]+1]=(byte)exData[2];
					miningPoint[exData[2]][0]=(short)ReadEvent(1);
					miningPoint[exData[2]][1]=(short)ReadEvent(2);
					miningPoint[exData[2]][2]=(short)ReadEvent(1);
					miningPoint[exData[2]][3]=(short)ReadEvent(1);
					for(int ii=0;ii<4;ii++){
						miningPoint[exData[2]][ii+4]=(short)ReadEvent(2);
						miningPoint[exData[2]][ii+8]=(short)ReadEvent(1);
					}
					// Points are numbered one after another across all areas, in stream order.
					exData[2]++;
					miningArea[exData[0]][0]++;
				}
			}
			break;

		case 18:
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				for (int jx=0;jx<6;jx++){
					battleBGData[exData[0]][jx]=(byte)ReadEvent(1);
				}
			}
			break;

		case 15:                       //宝の設置データ
			// This loop has an empty body and does nothing.
			for (int jx=0;jx<253;jx++){
			}
			while (true){
				exData[2]=ReadEvent(1);
				if (exData[2]==255){
					break;
				}
				else{
					exData[0]=ReadEvent(1)&255;
					// Uses the same count-in-slot-0 layout as the mining areas, but keyed by the
					// treasure ID read from the stream.
					takaraArea[exData[0]][takaraArea[exData[0]][0]+1]=(byte)exData[2];          //宝ＩＤの記録
					takaraPoint[exData[2]][0]=(short)ReadEvent(1);
					takaraPoint[exData[2]][1]=(short)ReadEvent(2);
					// The identifier is the treasure ID offset by 1750.
					takaraPoint[exData[2]][2]=(short)(exData[2]+1750);       //識別ＩＤ
					takaraPoint[exData[2]][3]=(short)ReadEvent(1);          //種類
					// The payload depends on the type: types 0, 1 and 3 read one 16-bit value,
					// type 2 reads six, and other types read nothing.
					switch (takaraPoint[exData[2]][3]){
					case 0:
					case 1:
					case 3:
						takaraPoint[exData[2]][4]=(short)ReadEvent(2);
						break;
					case 2:
						for (int jx=0;jx<6;jx++){
							takaraPoint[exData[2]][jx+4]=(short)ReadEvent(2);
						}
						break;
					}
					takaraArea[exData[0]][0]++;
				}
			}
			break;

		case 19://読み飛ばすデータ
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				for(int jt=0;jt<5;jt++){
					ReadEvent(1);
				}
			}
			break;

		case 21:                       //店売り品の設定
			{
				int i;
				while (true){
					if ((exData[0]=(byte)ReadEvent(1))<0){
						break;
					}
					i=0;
					while(true){
						// The negative terminator is also stored in the row, so each shop list
						// ends with its own marker.
						shopItem[exData[0]][i]=(short)ReadEvent(2);
						if (shopItem[exData[0]][i]<0){
							break;
						}
						i++;
					}
				}

				bShopItemNumber[0]=0;
				while (true){
					// The first negative ID ends list 0 and starts list 1. A second negative ID
					// ends list 1.
					if ((exData[0]=(short)ReadEvent(2))<0){
						bShopItemNumber[1]=0;
						while (true){
							if ((exData[0]=(short)ReadEvent(2))<0){
								break;
							}
							else{
								bShopItem[1][bShopItemNumber[1]][0]=(short)exData[0];
								bShopItem[1][bShopItemNumber[1]][1]=(short)ReadEvent(2);
								bShopItem[1][bShopItemNumber[1]][2]=ReadEvent(4);
								bShopItemNumber[1]++;
							}
						}
						break;
					}
					else{
						bShopItem[0][bShopItemNumber[0]][0]=(short)exData[0];
						bShopItem[0][bShopItemNumber[0]][1]=(short)ReadEvent(2);
						bShopItem[0][bShopItemNumber[0]][2]=ReadEvent(4);
						bShopItemNumber[0]++;
					}
				}
			}
			break;

		case 23:                       //推薦アプリの設定
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				ReadEventString();armStatusLongName[exData[0]]=returnString;
				ReadEventString();armStatusName[exData[0]]=returnString;
			}
			recomNumber=0;
			while (true){
				if ((exData[0]=(short)ReadEvent(2))<0){
					// nextInt throws IllegalArgumentException when recomNumber is 0, so at least
					// one entry is needed.
					recomDispNumber=rnd.nextInt(recomNumber);//アプリの数を乱数の最大とする
					break;
				}
				else{
					recomData[recomNumber]=exData[0];
					for(int j=0;j<2;j++){
						ReadEventString();recomInfo[recomNumber][j]=returnString;
					}
					recomNumber++;
				}
			}
			break;

		case 24:                       //遺物スキル名の設定
			while (true){
				exData[0]=ReadEvent(1)&255;
				if (exData[0]==255){
					break;
				}
				else{
					ReadEventString();machinaSkillName[exData[0]]=returnString;
					int i;
					for(i=0;i<16;i++){
						machinaSkillData[exData[0]][i+0]=(byte)ReadEvent(1);
					}
					machinaSkillData[exData[0]][16]=(byte)ReadEvent(1);
					machinaSkillData[exData[0]][17]=(byte)ReadEvent(1);
					machinaSkillData[exData[0]][18]=(byte)ReadEvent(1);
					for(i=0;i<5;i++){
						machinaSkillNeedExp[exData[0]][i]=(short)ReadEvent(2);
					}
				}
			}
			break;

		case 25:                       //トロフィーデータ
			t[179]=0;
			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				trophyData[exData[0]][0]=(short)ReadEvent(1);
				trophyData[exData[0]][1]=(short)ReadEvent(1);
				t[179]+=trophyData[exData[0]][1];
				ReadEventString();trophyName[exData[0]][0]=returnString;
				trophyData[exData[0]][2]=(short)ReadEvent(1);
				trophyData[exData[0]][3]=(short)ReadEvent(2);
				ReadEventString();trophyName[exData[0]][1]=returnString;
			}
			break;

		case 50:                       //マップこまごました部分
			// Entry 0 is fixed text chosen by langnum, not read from the stream, and a stream
			// entry with ID 0 would replace it.
			mapInfomation[0][0][0]="";
			if (langnum ==0){mapInfomation[0][0][1]="現在地";}
			else{mapInfomation[0][0][1]="Current location";}

			while (true){
				if ((exData[0]=(byte)ReadEvent(1))<0){
					break;
				}
				mapInfomation[0][exData[0]][0]="";
				ReadEventString();mapInfomation[0][exData[0]][1]=returnString;
				mapPointPos[0][exData[0]][2]=(short)ReadEvent(2);
				mapPointPos[0][exData[0]][3]=(short)ReadEvent(2);
				// Slots 2 and 3 keep the signed coordinates as read, while slots 0 and 1 hold
				// their absolute values.
				mapPointPos[0][exData[0]][0]=(short)Math.abs(mapPointPos[0][exData[0]][2]);//絶対値
				mapPointPos[0][exData[0]][1]=(short)Math.abs(mapPointPos[0][exData[0]][3]);//絶対値

				shipDefaultPos[exData[0]][0]=(short)ReadEvent(2);
				shipDefaultPos[exData[0]][1]=(short)ReadEvent(2);

				airShipDefaultPos[exData[0]][0]=(short)ReadEvent(2);
				airShipDefaultPos[exData[0]][1]=(short)ReadEvent(2);
			}
			break;

		default:
			break;
		}
		return true;
	}
}

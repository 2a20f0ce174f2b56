package syronor.hitpoint.machine;

import android.graphics.Bitmap;
import java.util.Random;

public class GMain extends HpLib_Header {

	public int langnum=0;

	protected int[] ef;
	protected int[] p;
	protected short[][] btData;
	protected byte[] monEntrying;
	protected String[] itemName;
	protected int[][] itemData;
	protected short[] pHukuro;
	protected short[][] effect;
	protected short[][] efChip;
	protected short[][] recipeData;
	protected short[][] recipeList;
	protected Bitmap[][] charImage;
	protected byte[][] resourceData;
	protected int[][][] resourcePos;
	protected byte[][] fdmapInfo;
	protected byte[][] fdmapData;
	protected byte[][] areaData;
	protected int[][] partyData;
	protected short[] backupHukuro;
	protected int[][] backupPartyData;
	protected String[][] charaSName;
	protected int[][] fighter;
	protected String[] fighterName;
	protected byte[][][] statusTimer;
	protected String[] enemySName;
	protected int[][] enemyData;
	protected String[] battleLog;
	protected short[][] popEnemy;
	protected short[][] popEnemyFlag;
	protected byte[][] popEnemyInfo;
	protected short[][][] enemySpot;
	protected short[][] enemySize;
	protected int battleRound;
	protected int[] copyAction;

	public int[] t=new int[257];
	public boolean[] f=new boolean[77];

	protected String selTitle;
	private static int allRecipe;

	protected GSelectList[] listSelect=new GSelectList[7];
	protected int[] exData=new int[60];
	protected String[] exMozi=new String[60];
	public String[] labelMozi=new String[2];

	hpLib_System gSys;

	protected Random rnd;

	protected byte bgmVolume;
	protected byte bgmFadSpeed;
	protected boolean flag_drawCopyArea;
	protected boolean isSPHard;

	private void SetKyokaSakiList(int num) {
		int wRow=0;
		selTitle="";

		listSelect[num].setInit(200,115,75,10,1,1,-1);

		// Fills the rest of the current group of four items: with t[63]=6, 6%4=2, so ex1=2 and
		// entries 6 and 7 are listed. When t[63] is a multiple of four, all four entries are
		// listed.
		int ex1=4-t[63]%4;
		for (int s=0; s<ex1; s++) {
			// Each item row gets the id itemData[..][11]+1000, so these rows never collide with
			// the recipe ids 0..999 used by the arrow rows.
			listSelect[num].addData(itemName[t[63]+s],itemData[t[63]+s][11]+1000,-1);wRow++;
			for (int i=0; i<3; i++) {
				if (itemData[t[63]+s][i+8]>=0) {
					exData[2]=itemData[t[63]+s][i+8];
					// Skips a recipe whose result is a later item of this same group, since that
					// item already gets its own row in this list.
					if (recipeData[exData[2]][1]>t[63]+s && recipeData[exData[2]][1]<t[63]+ex1) { continue;}

					// Recipe n is known when bit n+1000 of ef is set: word (n+1000)/32, bit
					// (n+1000)&31. Recipe 5 reads word 31, bit 13.
					if ((ef[(exData[2]+1000)/32]&1<<((exData[2]+1000)&0x1F))==0) {
						// An unknown recipe is still counted as a row, but it is shown masked and
						// cannot be chosen.
						int ex2=listSelect[num].addData("→？？？？？？？？",-1,-1);listSelect[num].aFlag[ex2]=false;
					} else {
						listSelect[num].addData("→"+itemName[recipeData[exData[2]][1]],exData[2],-1);
					}

					wRow++;
				}
			}
		}

		// The visible height is capped at four rows. Longer lists rely on the list's own
		// scrolling.
		if (wRow>4) {wRow=4;}
		listSelect[num].setWRow(wRow);

		listSelect[num].setSoftLabel(0,"戻る",1000);
		listSelect[num].setSoftLabel(1,"",-1);
		labelMozi[0]=listSelect[num].getSoftLabel(0);
		labelMozi[1]=listSelect[num].getSoftLabel(1);

		t[150]=1;
		listSelect[num].width=339;
		listSelect[num].height=140;
		listSelect[num].resetRect();
	}

	private void SetRecipeList() {
		selTitle="";

		// The last setInit argument differs from the upgrade list (18 here, -1 there). Keep it in
		// step with the layout below if the list shape changes.
		listSelect[2].setInit(200,115,75,10,1,4,18);

		for (int i=0; i<allRecipe; i++) {
			// Uses the same unlock bit scheme as the upgrade list, at ef bit recipeId+1000.
			int ex1=recipeList[i][0]+1000;
			if ((ef[ex1/32]&1<<(ex1&0x1F))==0) {
				int ex2=listSelect[2].addData("？？？？？？？？",-1,-1);listSelect[2].aFlag[ex2]=false;
			}else {
				exMozi[0]=itemName[recipeData[recipeList[i][0]][1]];
				// In recipeData[..][0], the value 0 means create and anything else means
				// strengthen. The row id is the recipe id either way.
				if (recipeData[recipeList[i][0]][0]==0) {
					if (langnum == 0) {
						listSelect[2].addData("作成:"+exMozi[0],recipeList[i][0],-1);
					} else {
						listSelect[2].addData("Create:"+exMozi[0],recipeList[i][0],-1);
					}
				} else {
					if (langnum == 0) {
						listSelect[2].addData("強化:"+exMozi[0],recipeList[i][0],-1);
					} else {
						listSelect[2].addData("Strengthen:"+exMozi[0],recipeList[i][0],-1);
					}
				}
			}
		}

		listSelect[2].setSoftLabel(0,"戻る",1000);
		listSelect[2].setSoftLabel(1,"",-1);
		labelMozi[0]=listSelect[2].getSoftLabel(0);
		labelMozi[1]=listSelect[2].getSoftLabel(1);
		listSelect[2].width=339;
		listSelect[2].height=140;
		listSelect[2].resetRect();
		t[150]=1;
	}

	protected void SetBattleInit(int haikei,int enemySetting, int dataArea) {
		int i,j;

		flag_drawCopyArea=true;
		EFlagOn(0);
		t[167]=6;

		t[78]=0;
		t[123]=0;
		t[124]=0;
		t[125]=0;
		t[151]=0;

		battleRound=0;
		for (i=0; i<4; i++) {copyAction[i]=0;}
		t[143]=0;
		f[57]=false;
		// Clears bit 16 of ef word 0x35, which is event flag 0x35*32+16 = 1712, so each battle
		// starts with that flag off.
		ef[0x35]&=~(0x10000);

		// Resource slot 4 is released, and the cached enemy images and effects are reset, before
		// any battle assets load. System.gc() asks the VM to reclaim the dropped bitmaps first.
		resFree(4);

		for (i=0; i<30; i++) {effect[i][0]=0;}
		for (i=0; i<90; i++) {efChip[i][3]=-2;}
		for (i=0; i<56; i++) {charImage[1][i]=null;}
		System.gc();

		if (dataArea>0) {
			t[158]=dataArea;
		}else {
			t[158]=p[10];
		}
		// A haikei of 0 means the background comes from the current area. On the field map
		// (t[158]==0) it instead comes from the map tile under btData[t[202]], in 20-pixel cells
		// with t[48] cells per row. The low 7 bits of that tile's info hold the background.
		if (haikei==0) {haikei=areaData[p[10]][2];}
		if (t[158]==0) {
			if (p[49]==1) {
				haikei=1;
			}else {
				haikei=(fdmapInfo[(fdmapData[1][(btData[t[202]][2]/20)+(btData[t[202]][3]/20*t[48])])&0xFF][1])&0x7F;
			}
		}
		exData[0]=haikei;
		t[122]=haikei;

		LoadResource(0,"img_battlebg","bin");
		// Slot 0 is freed right after the bitmap is cut out, so the background image must be
		// created before resFree(0).
		charImage[2][50]= gSys.createImage(resourceData[0], resourcePos[0][haikei][0], resourcePos[0][haikei][1]);

		resFree(0);

		for (i=0; i<5; i++) {
			partyData[i][36]=0;
			partyData[i][37]=0;
		}
		for(i=0;i<15; i++) {
			for(j=0;j<111; j++) {
				fighter[i][j]=0;
			}
		}
		for(i=0;i<p[36]; i++) {
			SetBattlePartyData(i,i);
			fighterName[i]=charaSName[langnum][partyData[i][1]];
		}

		System.gc();

		if (enemySetting>=0) {
			if (t[158]==0) {
				if (p[49]!=1) {
					// The field map is split into bands 50 tiles tall. The nearest spawn spot in
					// the band is chosen by Manhattan distance. Ties go to the later spot, because
					// of the >= comparison.
					exData[5]=btData[0][3]/20/50;
					exData[1]=99999;
					for (i=0; i<t[exData[5]+161]; i++) {
						exData[2]=Math.abs(enemySpot[exData[5]][i][0]-btData[0][2])+Math.abs(enemySpot[exData[5]][i][1]-btData[0][3]%1000);
						if (exData[1]>=exData[2]) {exData[1]=exData[2]; exData[0]=i;}
					}
					// Spot encounter groups are stored at indices 253 and up in the popEnemy
					// tables.
					t[158]=enemySpot[exData[5]][exData[0]][2]+253;
				}else {
					t[158]=263;
				}
			}

			exData[2]=popEnemyInfo[t[158]][2]&0xFF;
			// A weight total of 0 in the data is treated as 100.
			if (exData[2]<=0) exData[2]=100;
			t[141]=-1;
			// Weighted pick: subtract each group's weight until the roll goes negative. If that
			// group's event flag is off, the roll is redrawn and the scan restarts at j=0. This
			// loops until a group whose flag is on is found, so at least one must be enabled or
			// the loop never ends.
			while (t[141]<0) {
				exData[2]=rnd.nextInt(exData[2]);
				for (j=0; j<popEnemyInfo[t[158]][0]; j++) {
					exData[2]-=popEnemy[t[158]][j*9];
					exData[3]=t[158];
					// An enemySetting below 100 forces group j=enemySetting. If that group's
					// weight is 0, only enemy images with bits above the lowest still set in
					// monEntrying are kept.
					if (enemySetting<100) {
						exData[2]=-1;
						j=enemySetting;
						if (popEnemy[exData[3]][j*9]==0) {
							for (i=0; i<170; i++) {
								monEntrying[i]&=0xFE;
								if (monEntrying[i]==0) {charImage[0][i]=null; freeAnime(0,i);}
							}
							System.gc();
						}
					}
					t[158]=exData[3];

					if (exData[2]<0) {
						if (EFCheck(popEnemyFlag[t[158]][j])) {
							t[141]=j;
							for (i=1; i<7; i++) {
								if (popEnemy[exData[3]][j*9+i]>=0) {
									// A fourth enemy whose next slot is -1 goes to fighter 10, the
									// middle of the back row, instead of slot 9.
									if (i-1==3 && popEnemy[exData[3]][j*9+i+1]==-1) {SetEnemyData(10,popEnemy[exData[3]][j*9+i]);break;}

									SetEnemyData(i-1+6,popEnemy[exData[3]][j*9+i]);
								}
							}
							break;
						}else {
							exData[2]=popEnemyInfo[t[158]][2]&0xFF; if (exData[2]<=0) exData[2]=100;
							exData[2]=rnd.nextInt(exData[2]);
							j=0;
						}
					}
				}
			}
		}else {
			SetEnemyData(6,2);
		}

		// Enemies in a row are spaced by half of each one's width (enemyData[..][57]) plus a
		// 5-pixel gap, and the group is centred on x=240. With widths 40 and 60: gap = 20+30+5 =
		// 55, so the first sits at 213 and the second at 268.
		if (fighter[8][0]==1) {
			exData[1]=(enemyData[fighter[6][6]][57]/2)+(enemyData[fighter[7][6]][57]/2)+5;
			exData[2]=(enemyData[fighter[7][6]][57]/2)+(enemyData[fighter[8][6]][57]/2)+5;
			exData[0]=exData[1]+exData[2];
			fighter[6][38]=240-(exData[0]/2);
			fighter[7][38]=fighter[6][38]+exData[1];
			fighter[8][38]=fighter[7][38]+exData[2];
		}else if (fighter[7][0]==1) {
			exData[0]=(enemyData[fighter[6][6]][57]/2)+(enemyData[fighter[7][6]][57]/2)+5;
			fighter[6][38]=240-(exData[0]/2);
			fighter[7][38]=fighter[6][38]+exData[0];
		}else {
			fighter[6][38]=240;
		}

		if (fighter[11][0]==1 && fighter[9][0]==1) {
			exData[1]=(enemyData[fighter[9][6]][57]/2)+(enemyData[fighter[10][6]][57]/2)+5;
			exData[2]=(enemyData[fighter[10][6]][57]/2)+(enemyData[fighter[11][6]][57]/2)+5;
			exData[0]=exData[1]+exData[2];
			fighter[9][38]=240-(exData[0]/2);
			fighter[10][38]=fighter[9][38]+exData[1];
			fighter[11][38]=fighter[10][38]+exData[2];
		}else if (fighter[9][0]==1) {
			exData[0]=(enemyData[fighter[9][6]][57]/2)+(enemyData[fighter[10][6]][57]/2)+5;
			fighter[9][38]=240-(exData[0]/2);
			fighter[10][38]=fighter[9][38]+exData[0];
		}else if (fighter[11][0]==1) {
			exData[0]=(enemyData[fighter[10][6]][57]/2)+(enemyData[fighter[11][6]][57]/2)+5;
			fighter[10][38]=240-(exData[0]/2);
			fighter[11][38]=fighter[10][38]+exData[0];
		}else {
			fighter[10][38]=240;
		}
		for (i=6; i<9; i++) fighter[i][39]=164;
		for (i=9; i<12; i++) fighter[i][39]=133;

		t[18]=5;

		t[95]=0;
		t[97]=0;

		// Items and party stats are snapshotted here, so the state from before the battle can be
		// restored later.
		for (i=0; i<1000; i++) backupHukuro[i]=pHukuro[i];
		for (i=0; i<6; i++) {for (j=0; j<99; j++) backupPartyData[i][j]=partyData[i][j];}

		// Background 33 removes enemy slots 6 and 8, leaving only the centre front enemy.
		if (haikei==33) {
			fighter[6][2]=0;
			fighter[6][0]=0;
			fighter[8][2]=0;
			fighter[8][0]=0;
		}
		BtDrawOff(8);

		f[56]=false;
		f[58]=false;

		bgmVolume=100;
		bgmFadSpeed=0;
		PlayMusic(t[167],false,0);

		t[107]=1;
		battleLog[0]="";
		battleLog[1]="";
		battleLog[2]="";

		System.gc();
	}

	protected void SetBattlePartyData (int num,int entryNum) {
		fighter[num][0]=1;
		fighter[num][94]=1;

		fighter[num][1]=partyData[entryNum][3]+partyData[entryNum][79];
		fighter[num][2]=partyData[entryNum][4];
		// A member with 0 in partyData[..][4] takes no part in the battle.
		if (fighter[num][2]==0) {fighter[num][0]=0;}
		fighter[num][3]=partyData[entryNum][5]+partyData[entryNum][80];
		fighter[num][4]=partyData[entryNum][6];
		fighter[num][4]=partyData[entryNum][6];
		fighter[num][19]=partyData[entryNum][7];
		fighter[num][20]=partyData[entryNum][8];
		fighter[num][21]=partyData[entryNum][9];
		fighter[num][22]=partyData[entryNum][10];
		fighter[num][23]=partyData[entryNum][11]+partyData[entryNum][85];
		fighter[num][24]=partyData[entryNum][12]+partyData[entryNum][86];
		fighter[num][25]=partyData[entryNum][13]+partyData[entryNum][87];
		fighter[num][26]=partyData[entryNum][14]+partyData[entryNum][88];
		fighter[num][27]=partyData[entryNum][15]+partyData[entryNum][89];
		fighter[num][28]=partyData[entryNum][16]+partyData[entryNum][90];
		fighter[num][29]=partyData[entryNum][17]+partyData[entryNum][91];
		fighter[num][30]=partyData[entryNum][18]+partyData[entryNum][92];
		fighter[num][7]=partyData[entryNum][7];
		fighter[num][8]=partyData[entryNum][8];
		fighter[num][9]=partyData[entryNum][9];
		fighter[num][10]=partyData[entryNum][10];
		fighter[num][11]=partyData[entryNum][11]+partyData[entryNum][85];
		fighter[num][12]=partyData[entryNum][12]+partyData[entryNum][86];
		fighter[num][13]=partyData[entryNum][13]+partyData[entryNum][87];
		fighter[num][14]=partyData[entryNum][14]+partyData[entryNum][88];
		fighter[num][15]=partyData[entryNum][15]+partyData[entryNum][89];
		fighter[num][16]=partyData[entryNum][16]+partyData[entryNum][90];
		fighter[num][17]=partyData[entryNum][17]+partyData[entryNum][91];
		fighter[num][18]=partyData[entryNum][18]+partyData[entryNum][92];
		fighter[num][66]=partyData[entryNum][36];
		fighter[num][67]=partyData[entryNum][37];
		fighter[num][96]=0;
		// Reads the weapon held in equip slot 0, stored at partyData[..][30], through the bag
		// (pHukuro).
		fighter[num][37]=itemData[pHukuro[partyData[entryNum][30]]][3];

		for (int i=0; i<19; i++) {
			fighter[num][i+70]=partyData[entryNum][i+59];
		}

		for (int i=0; i<6; i++) {
			fighter[num][i+31]=partyData[entryNum][i+65];
		}
		fighter[num][90]=partyData[entryNum][93];
		fighter[num][91]=partyData[entryNum][94];
		fighter[num][92]=partyData[entryNum][95];

		fighter[num][5]=0;
		fighter[num][6]=partyData[entryNum][1];

		fighter[num][38]=num*124+54+62;
		fighter[num][39]=270;
		fighter[num][50]=1;
		fighter[num][93]=-1;
		// These lines index partyData by num rather than entryNum. The two match only because
		// SetBattleInit passes i,i.
		fighter[num][95]=partyData[num][98];

		fighter[num][109]=114;
		fighter[num][110]=100;
		fighter[num][107]=-57;
		fighter[num][108]=-57;

		if (partyData[num][78]==1) {
			fighter[num][67]|=0x2000000;
			statusTimer[num][1][25]=120;
		}
		if (partyData[num][96]==1) {
			fighter[num][67]|=0x400000;
			statusTimer[num][1][22]=120;
		}
		if (partyData[num][97]==1) {
			fighter[num][67]|=0x1000000;
			statusTimer[num][1][24]=120;
		}
	}

	protected void SetEnemyData(int num,int entryNum) {
		int i;

		fighter[num][0]=1;
		fighter[num][94]=1;

		// HP grows by 20% per level of p[57]: at 2 it is ×140/100. Integer division rounds down.
		fighter[num][1]=enemyData[entryNum][0]*(p[57]*20+100)/100;
		fighter[num][2]=enemyData[entryNum][0]*(p[57]*20+100)/100;
		fighter[num][3]=enemyData[entryNum][1];
		fighter[num][4]=enemyData[entryNum][1];
		fighter[num][19]=enemyData[entryNum][2];
		fighter[num][20]=enemyData[entryNum][3];
		fighter[num][21]=enemyData[entryNum][4];
		fighter[num][22]=enemyData[entryNum][5];
		fighter[num][28]=10;
		fighter[num][29]=10;
		fighter[num][30]=10;
		fighter[num][27]=enemyData[entryNum][6];
		fighter[num][7]=enemyData[entryNum][2];
		fighter[num][8]=enemyData[entryNum][3];
		fighter[num][9]=enemyData[entryNum][4];
		fighter[num][10]=enemyData[entryNum][5];
		fighter[num][15]=enemyData[entryNum][6];

		fighter[num][96]=enemyData[entryNum][58];

		for (i=0; i<15; i++) {
			fighter[num][i+70]=enemyData[entryNum][i+7];
		}

		for (i=0; i<6; i++) {
			fighter[num][i+31]=enemyData[entryNum][i+13];
			fighter[num][i+76]=enemyData[entryNum][i+13];
		}
		fighter[num][90]=enemyData[entryNum][28];
		fighter[num][91]=0;
		fighter[num][37]=0;

		fighter[num][5]=1;
		fighter[num][6]=entryNum;
		fighter[num][93]=-1;

		// This loop runs once, for i=0 only, so the random check that applies when i==1 is never
		// reached.
		for (i=0; i>=0; i--) {
			if (enemyData[fighter[num][6]][i*2+33]>=0 && ((rnd.nextInt()&0xFF)<=enemyData[fighter[num][6]][i*2+34] || i!=1)) {
				fighter[num][93]=enemyData[fighter[num][6]][i*2+33];
				break;
			}
		}

		if (charImage[0][enemyData[entryNum][54]]==null) {
			LoadCharacterImage(enemyData[entryNum][54],enemyData[entryNum][55],true);
			SetAnimeData(0,enemyData[entryNum][54],enemyData[entryNum][56],7);
		}
		fighter[num][50]=enemyData[entryNum][59];

		switch (enemyData[entryNum][60]) {
		case 1:
			fighter[num][1]*=2;fighter[num][2]*=2;
			t[167]=8;
			if (entryNum==93) {fighter[num][1]*=5;fighter[num][2]*=5;}
			break;
		case 2:
			fighter[num][1]*=2;fighter[num][2]*=2;
			t[167]=18;
			break;
		case 3:
			fighter[num][1]*=2;fighter[num][2]*=2;
			t[167]=16;
			break;

		}

		fighterName[num]=enemySName[entryNum];

		// Enemy size rows start at animation id 38, so every enemy animation id must be at least
		// 38.
		fighter[num][107]=enemySize[enemyData[entryNum][56]-38][0];
		fighter[num][108]=enemySize[enemyData[entryNum][56]-38][1];
		fighter[num][109]=enemySize[enemyData[entryNum][56]-38][2];
		fighter[num][110]=enemySize[enemyData[entryNum][56]-38][3];

		// The hard mode triples values after the boss multipliers, so they stack: a type-1 boss
		// gets 2×3 = 6 times its HP.
		if (isSPHard) {
			fighter[num][1]*=3;fighter[num][2]*=3;
			fighter[num][19]*=3;fighter[num][20]*=3;fighter[num][21]*=3;fighter[num][22]*=3;
			fighter[num][7]*=3;fighter[num][8]*=3;fighter[num][9]*=3;fighter[num][10]*=3;
			fighter[num][28]=150;
		}
		GetCollection(7,entryNum);
	}

	protected boolean SetEquip(int pnum,int pos,int inum,int evt_number, int fulljump) {
		int i;
		boolean z=true;
		exData[1]=partyData[pnum][pos+30];
		// Returns false and changes nothing when the item is already equipped. The value 1000
		// means unequip and is stored as -1.
		if (exData[1]==inum) {
			z=false;
			return z;
		}else {
			if (inum==1000){i=-1;}else {i=inum;}
			partyData[pnum][pos+30]=i;
		}
		return z;
	}

}

package syronor.hitpoint.machine;
import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Calendar;

public class GMain extends HpLib_Header{

	// ゲームデータ ---------------------
	// システム関連
	public int			[]t				= new int 			[256+1];
	public boolean		[]f				= new boolean		[28*2+20+1];
	public byte			[][]exBuffer	= new byte 			[3][];
	protected int		[]ef			;	// イベントフラグ

	// ゲームデータ
	protected int		[]p				;	// ゲームデータＣ
	protected short		[][]btData		;	// 戦闘データ
	protected byte		[]sysSaveData	;			// システムセーブ情報
	protected int		[]sysSaveGameData;	// ゲームセーブ情報
	protected short		[]pHukuro		;
	protected byte		[]objID			;

	// マーケットロボットスキル
	protected short[][]machinaSkillUser;
	protected short[][][]machinaSet;

	protected boolean SoundOk;					//初音再生オッケーフラグ
	protected byte		[]questKillCount;	// クエストクリアに必要な目標数
	protected long playTime;					// ゲームプレイ時間(ミリ秒)
	protected int		[][]partyData;		// 仲間・パーティデータ
	protected byte[]trophyGet;// トロフィー取得フラグ

	// COMMON ------------------------
	protected byte		[]miningSetData;
	protected int lastSaveNumber;
	private int totalDataSize;	// 最後に読み込んだセーブファイルのサイズ
	protected String[] mp3Name;

	// コンテキスト依存
	hpLib_System gSys;
	hpLib_Audio gAp;
	Context context;
	protected byte bgmVolume;
	protected byte bgmFadSpeed;

	/**
	 * ゲーム情報をローカルストレージに保存します
	 * @param saveNumber	セーブファイル番号（0,1,2 ゲームセーブ 3 システムセーブ　4:ゲームデータ初期化用）
	 * @retval true 成功、保存可能
	 * @retval false 失敗、保存不可能
	 */
	protected boolean SaveGameData( int saveNumber ){
		// Numbers outside 0..20 are not an error: nothing is written and true is returned.
		if( saveNumber < 0 || saveNumber > 20 ) {
			return true;
		}

		int i = 0;
		int j;
		int ec = 0;

		// Slot 3 is the system record only, so the whole game block is skipped and only the trophy
		// bits and system record are written.
		if(saveNumber!=3){
			/////////////////    バイトデータの確保 //////////////////////////
			exBuffer[ 0 ]	= null;		// ガベージコレクト
			System.gc();
			exBuffer[ 0 ] 	= new byte[10000];

			i = 0;
			while( i < 64 ) {
				// The event flags ef[0..63] fill bytes 0..255 at 4 bytes each, and playTime
				// follows at 256..263.
				gSys.ConnectWrite(ef[i], exBuffer[0], i*4+ec, 4); i ++;
			}
			ec += 256;

			//long型の記録ok
			gSys.ConnectWrite((int) (playTime >> 32), exBuffer[0],256, 4);
			gSys.ConnectWrite((int) (playTime & 0xffffffff), exBuffer[0],260, 4);

			ec += 8;

			// p[13] and p[45] hold 32-bit values but each slot is stored as 2 bytes. Their high
			// halves are parked in p[14] and p[48] for the write, which overwrites whatever those
			// two slots held.
			p[14] = p[13] >> 16;
			p[13] = p[13] & 0xFFFF;
			p[48] = p[45] >> 16;
			p[45] = p[45] & 0xFFFF;
			for( i = 0; i < 59; i ++ ) {
				gSys.ConnectWrite(p[i], exBuffer[0], i*2+ec, 2);
			}
			ec += 59*2;
			// Rejoin the halves so the in-memory values are whole again after the write. For
			// example, 0x00012345 was split as p[14]=1, p[13]=0x2345.
			p[13] = ( p[14] & 0xFFFF ) << 16 | p[13] & 0xFFFF;
			p[45] = ( p[48] & 0xFFFF ) << 16 | p[45] & 0xFFFF;

			for( i = 0; i < 5; i ++ ) {
				for( j = 0; j < 99; j ++ ) {
					gSys.ConnectWrite(partyData[i][j],exBuffer[0],ec,4);
					ec += 4;
				}
			}

			i = 0;
			while( i < 1000 ){
				gSys.ConnectWrite(pHukuro[i],exBuffer[0],ec,2);
				ec += 2;
				i ++;
			}

			System.arraycopy( objID, 0, exBuffer[0], ec, 50 );
			ec += 50;

			for( i = 0; i < 5; i ++ ) {
				for( j = 0; j < 23; j ++ ) {
					gSys.ConnectWrite(btData[i][j],exBuffer[0],ec,2);
					ec += 2;
				}
			}

			i = 64; while( i < 70 ) {
				gSys.ConnectWrite(ef[i], exBuffer[0], ec, 4);
				ec += 4; i ++;
			}

			// 2552 bytes are skipped unwritten. LoadGameData skips the same span, so both offsets
			// must change together.
			ec += 2552;

			// t[207] is overwritten with t[202] before t[198..256] is written. The copy is
			// therefore what gets saved.
			t[207] = t[202];

			i = 0; while( i < 59 ) {
				gSys.ConnectWrite(t[i+198], exBuffer[0], i*4+ec, 4);
				i ++;
			}
			ec += 59*4;

			// 170 more bytes are skipped to match the load layout.
			ec += 170;

			System.arraycopy(questKillCount, 0, exBuffer[0], ec, 100);
			ec += 100;

			System.arraycopy(miningSetData, 0, exBuffer[0], ec, 1000);
			ec += 1000;

			i = 0;
			while(i<150){
				j = 0;
				while(j<3){
					gSys.ConnectWrite(machinaSkillUser[i][j],exBuffer[0],ec,2);
					ec += 2;
					j++;
				}
				i ++;
			}

			i = 0;
			while(i<3){
				j = 0;
				while(j<33){
					int k = 0;
					while(k<3){
						gSys.ConnectWrite(machinaSet[i][j][k],exBuffer[0],ec,1);
						ec ++;
						k++;
					}
					j ++;
				}
				i ++;
			}

			if(saveNumber==5){
				SaveBattleData(ec);
			}
			if( !SaveRecord( saveNumber, exBuffer[0] ) ) {
				return false;
			}


			// Slot 4 resets the data. After writing it, only the system record is refreshed, and
			// the per-slot summary and lastSaveNumber stay unchanged.
			if(saveNumber==4){
				SaveGameData(3);
				return true;
			}

			sysSaveGameData[105] -= sysSaveGameData[104];
			sysSaveGameData[104] = 0;
			sysSaveData[6] = 0;

			// システムセーブ
			if( saveNumber < 3 ) {
				lastSaveNumber = saveNumber;
			}
			
			sysSaveData[4] = (byte)lastSaveNumber;

			//保存したセーブファイルの使用フラグ
			sysSaveData[saveNumber+7] = 1;
			
			//パーティ構成情報
			sysSaveGameData[saveNumber+12] = (byte)p[57];
			sysSaveGameData[saveNumber+0] = p[10];
			//プレイ時間
			sysSaveGameData[saveNumber+3] = (int) (playTime/1000/60/60);
			sysSaveGameData[saveNumber+6] = (int) (playTime/1000/60%60);
			sysSaveGameData[saveNumber+9] = (int)(playTime/1000%60);
			// The display is capped at 999:59:59 once the hours reach 1000.
			if(sysSaveGameData[saveNumber+3]>=1000){
				sysSaveGameData[saveNumber+3] = 999;
				sysSaveGameData[saveNumber+6] = 59;
				sysSaveGameData[saveNumber+9] = 59;
			}

			sysSaveGameData[saveNumber+108] = p[13];

			// セーブ時刻(月日時刻分)
			Calendar cal = Calendar.getInstance();
			sysSaveGameData[saveNumber+15] = cal.get(Calendar.MONTH) + 1;
			sysSaveGameData[saveNumber+18] = cal.get(Calendar.DAY_OF_MONTH);
			sysSaveGameData[saveNumber+21] = cal.get(Calendar.HOUR_OF_DAY);
			sysSaveGameData[saveNumber+24] = cal.get(Calendar.MINUTE );

			sysSaveGameData[saveNumber+27] = 0;
			if( ( ef[2] & 2 ) != 0 ) {
				sysSaveGameData[saveNumber+27] |= 2;
			}

			// パーティ表示用
			for( j = 0; j < p[35]; j ++ ) {
				sysSaveGameData[saveNumber+30+j*3] = partyData[j][1];
				sysSaveGameData[saveNumber+39+j*3] = partyData[j][4];
				sysSaveGameData[saveNumber+48+j*3] = partyData[j][6];
				sysSaveGameData[saveNumber+57+j*3] = partyData[j][3]+partyData[j][79];
				sysSaveGameData[saveNumber+66+j*3] = partyData[j][5]+partyData[j][80];
				sysSaveGameData[saveNumber+84+j*3] = partyData[j][2];
				sysSaveGameData[saveNumber+75+j*3] = partyData[j][19];
			}
			// A value of -1 marks each unused party display position.
			for( j = p[35]; j < 3; j ++){
				sysSaveGameData[saveNumber+84+j*3] = -1;
			}
		}
			//トロフィーデータはゲームデータを保存するときは保存する
			//ゲームデータ初期化は別扱い
		for(  j = 0; j < 50; j ++ ) {
			if( trophyGet[j] != 0 ) {
				sysSaveGameData[j/32+93] |= 1 << ( j & 31 );
			}
		}
		
		/////////////////    バイトデータの確保 //////////////////////////
		exBuffer[ 0 ]	= null;		// ガベージコレクト
		System.gc();
		// The system record is 13 header bytes followed by 117 ints, 481 bytes in all. This must
		// match datSiz[3] in LoadGameData.
		exBuffer[ 0 ] 	= new byte[117*4+13];

		// システムセーブデータ(13Byte)をセーブデータの先に付加
		System.arraycopy( sysSaveData, 0, exBuffer[ 0 ], 0, 13 );

		for(j=0;j<117;j++){
			gSys.ConnectWrite(sysSaveGameData[j],exBuffer[0],13+j*4,4);
		}

		if( ! SaveRecord( 3, exBuffer[ 0 ] ) ) {
			return false;
		}


		exBuffer[ 0 ] = null;
		return true;
	}


	/**
	* ローカルストレージからリストファイルをロードします
	* @param num		セーブファイルの番号（0,1,2 ゲームセーブ 3 システムセーブ)
	* @retval true 成功
	* @retval false 失敗
	*/
	protected boolean LoadRecord( int num, byte[] buf ) {
		FileInputStream fin = null;
        int size;
        int c = 0;
        byte[] w = new byte[1024];

		try {
			// Each slot maps to savedata<num>.out in the app's private files directory.
			String path = context.getFilesDir() + "/savedata" + num + ".out";
			totalDataSize = 0;
            fin = new FileInputStream(path);
        	while(( size = fin.read(w) ) > 0) {
				totalDataSize += size;
            	// The data is copied straight into buf with no bound check, so buf must be at
            	// least as large as the file.
            	System.arraycopy(w, 0, buf, c, size);
            	c += size;
        	}
            fin.close();
        } catch( FileNotFoundException fe ) {
			Log.e( "error _ne", "" + fe );

			try {
				if( fin != null ) {
					fin.close();
				}
			} catch( Exception e ) { 
			}
			// セーブデータが無いときは新規作成する
			if( ! this.SaveRecord( num, buf ) ) {
				return false;
			}
		} catch( Exception e ) { 
			Log.e( "error _e", "" + e );
			try {
				if( fin != null ) {
					fin.close();
				}
			} catch( Exception e2 ) { };
			return false;
		}
		return true;
	}

	protected boolean LoadGameData( int saveNumber ){
		int i;
		int j;
		int ec = 0;

		// セーブデータ構造、セーブ長を変更するときは下記の配列を変えなければなりません
		final int datSiz[] = { 10000, 10000, 10000, 117*4+13, 10000 };

		// セーブ領域のメモリを確保
		exBuffer[ 0 ] 	= null;
		System.gc();
		exBuffer[ 0 ]	= new byte [ datSiz[ saveNumber ] ];
		if( exBuffer[ 0 ] == null ) {
			return false;
		}
		// セーブデータを読込み
		if( ! LoadRecord( saveNumber, exBuffer[ 0 ]  ) ) {
			return false;
		}
		// システムの情報
		if( saveNumber == 3 ) {

			sysSaveData[ 0 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 1 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 2 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 3 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 4 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 5 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			sysSaveData[ 6 ] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			for( i = 0; i < 3; i ++ ) {
				sysSaveData[i+7] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			}
			sysSaveData[10] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;

			// The file size tells the record's version apart. 480 bytes is one byte short of the
			// current 481-byte record, and smaller files carry neither byte 11 nor byte 12.
			if( this.totalDataSize == 480 ) {
				// 旧バージョンの場合は、sysSaveData[11]にバージョン番号をセットします
				sysSaveData[11] = 11;
				sysSaveData[12] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			} else if( this.totalDataSize < 480 ) {
				// 前バージョンの場合は、sysSaveData[11]にバージョン番号をセットします
				sysSaveData[11] = 9;
				sysSaveData[12] = 0;
			} else {
				sysSaveData[11] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
				sysSaveData[12] = (byte)gSys.ConnectRead(exBuffer[0],ec,1);ec++;
			}
			
			// ゲームの情報をロード
			for(i=0;i<117;i++){
				sysSaveGameData[i] = gSys.ConnectRead(exBuffer[0],ec,4); ec+=4;
			}

			//トロフィーデータのチェック
			for( i = 0; i < 50; i ++ ) {
				if( ( sysSaveGameData[i/32 + 93] & ( 1 << (i&31) ) ) != 0 ) {
					trophyGet[i] = 1;
				}
			}

			return true;
		} else {
			i = 0;
			ec = 0;
			while( i < 64 ) {
				ef[i] = gSys.ConnectRead(exBuffer[0],ec,4); ec+=4; i ++;
			}
			//long型読み込みok
			playTime = gSys.ConnectRead(exBuffer[0],ec,4); playTime <<= 32; ec += 4;
			playTime |= gSys.ConnectRead(exBuffer[0],ec,4); ec += 4;

			for( i = 0; i < 59; i ++ ) {
				// The cast sign-extends each 2-byte value. The recombination below masks with
				// 0xFFFF, so the halves join correctly.
				p[i] = (short)gSys.ConnectRead(exBuffer[0],ec,2);
				ec += 2;
			}

			p[13] = ( p[14] & 0xFFFF ) << 16 | p[13] & 0xFFFF;
			p[45] = ( p[48] & 0xFFFF ) << 16 | p[45] & 0xFFFF;

			for( i = 0; i < 5; i ++ ) {
				for( j = 0; j < 99; j ++ ) {
					partyData[i][j] = gSys.ConnectRead(exBuffer[0],ec,4);ec += 4;
				}
			}

			i = 0;
			while( i < 1000 ) {
				pHukuro[i] = (short)gSys.ConnectRead(exBuffer[0],ec,2);ec +=2;
				i ++;
			}

			System.arraycopy( exBuffer[ 0 ], ec, objID, 0, 50 );
			ec += 50;

			for( i = 0; i < 5; i ++ ) {
				for( j = 0; j < 23; j ++ ) {
					btData[i][j] = (short)gSys.ConnectRead(exBuffer[0],ec,2); ec += 2;
				}
			}

			i = 64; while( i < 70 ) {
				ef[i] = gSys.ConnectRead(exBuffer[0],ec,4); ec+=4; i ++;
			}

			// These skips must stay equal to the ones in SaveGameData, or every later field is
			// read from the wrong offset.
			ec += 2552;

			i = 0; while( i < 59 ) {
				t[i+198] = gSys.ConnectRead(exBuffer[0],ec,4); ec+=4; i ++;
			}
			Log.e("************","170 3[count] "+ec);
			ec += 170;
			Log.e("************","3.3[count] "+ec);

			System.arraycopy( exBuffer[ 0 ], ec, questKillCount, 0, 100 );
			ec += 100;

			System.arraycopy( exBuffer[ 0 ], ec, miningSetData, 0, 1000 );
			ec += 1000;

			i = 0;
			while(i<150){
				j = 0;
				while(j<3){
					machinaSkillUser[i][j] = (short)gSys.ConnectRead(exBuffer[0],ec,2);
					ec += 2;
					j++;
				}
				i++;
			}

			i = 0;
			while(i<3){
				j = 0;
				while(j<33){
					int k = 0;
					while(k<3){
						machinaSet[i][j][k] = (short)gSys.ConnectRead(exBuffer[0],ec,1);
						ec += 1;
						k++;
					}
					j++;
				}
				i++;
			}

			// exBuffer の開放
			exBuffer[ 0 ] = null;
			System.gc();

			// Only real game slots become the last-used slot. Loading slot 4 leaves lastSaveNumber
			// unchanged.
			if(saveNumber<3){
				lastSaveNumber = saveNumber;
				sysSaveGameData[104] = 0;
			}
			
			sysSaveData[4] = (byte)lastSaveNumber;
		}
		return true;
	}

	public void BtDrawOn( int bit ) {
		t[96] |= 1 << bit;
	}
	public void BtDrawOff( int bit ) {
		t[96] &= ~( 1 << bit );
	}

	/**
	 * A negative bit asks for the opposite of flag -bit. Flag 0 cannot be tested this way, because
	 * -0 is 0.
	 */
	public boolean EFCheck( int bit ) {
		if( bit < 0 ) {
			if( EFCheck( -bit ) == false ) {
				return true;
			}
			return false;
		}
		// Flag n is bit n%32 of ef[n/32]. For example, flag 70 is bit 6 of ef[2].
		if( ( ef[ bit/32 ] & ( 1 << ( bit&31 ) ) ) != 0 ) {
			return true;
		}
		return false;
	}

	public void EFlagOn( int bit ) {
		ef[ bit/32 ] |= 1 << ( bit&31 );
	}
	public void EFlagOff( int bit ) {
		ef[ bit/32 ] &= ~( 1 << ( bit&31 ) );
	}
	
	public void ExDrawOn( int bit ) {
		// The ExDraw bits live in t[92] onward, one int for each 32 bits.
		t[ bit/32 + 92 ] |= 1 << ( bit&31 );
	}
	public void ExDrawOff( int bit ) {
		t[ bit/32 + 92 ] &= ~( 1 << ( bit&31 ) );
	}

	public void ExProcOn( int bit ) {
		t[226] |= 1 << bit;
	}
	public void ExProcOff( int bit ) {
		t[226] &= ~( 1 << bit );
	}
	
	protected boolean CPointCheckAccess( int ret ) {
		return true;
	}
	
	protected int CPointProc() {
		return 0;
	}

	protected void pointerPressed( int x, int y ) {
		int i = 0;
		gSys.mTouch[i] = i;
		gSys.ppSx[i] = x;
		gSys.ppSy[i] = y;
		gSys.ppEx[i] = x;
		gSys.ppEy[i] = y;
		gSys.ppTimer[i] = System.currentTimeMillis();
	}

	protected void pointerReleased( int x, int y ) {
		int i=0;
		if( gSys.mTouch[i] >= 0  ) {
			// A tap is a release within 350 ms of the press, with under 10 px of movement on each
			// axis.
			if( ( int ) ( System.currentTimeMillis()-gSys.ppTimer[i] ) < 350 ) {
				if( Math.abs( gSys.ppEx[i]-gSys.ppSx[i] ) < 10 ) {
					if( Math.abs( gSys.ppEy[i]-gSys.ppSy[i] ) < 10 ) {
						System.out.println( "click" +i+" x  "+x+" y "+y );
						gSys.ppClick[i] = true;
						gSys.ppClickX[i] = x;
						gSys.ppClickY[i] = y;
					}
				}
			}
			gSys.ppEx[i] = x;
			gSys.ppEy[i] = y;
			// A flick is a release within 500 ms with any change of position. A release can count
			// as both a tap and a flick.
			if( ( int ) ( System.currentTimeMillis()-gSys.ppTimer[i] ) < 500 ) {
				if( ( gSys.ppEx[i] != gSys.ppSx[i] ) || ( gSys.ppEy[i] != gSys.ppSy[i] ) ) {
					gSys.ppFlick[i] = true;
				}
			}
			// Resetting mTouch to -1 makes any further release ignored until the next press.
			gSys.ppTimer[i] = 0;
			gSys.mTouch[i] = -1;
		}
	}

	public boolean SoundIn( final int soundID ) {

		// While f[53] is set or SoundOk is false, every sound is skipped and still reports
		// success.
		if(f[53]||!(SoundOk))return true;

		boolean result = true;

		//初音効果音
		switch ( soundID ) {
			case 40:
				bgmVolume=100;
				bgmFadSpeed=0;
				this.PlayMusic(26, false, 1);
				// ID 40 plays music track 26 once and then clears SoundOk. That mutes all later
				// SoundIn calls until SoundOk is set again.
				SoundOk = false;
				break;

			default:
				if ( soundID >= 0 ) {
					int n = 0;
					// Sound IDs map to mp3Name starting at 34, so any other ID from 0 to 33
					// indexes out of range.
					gAp.playSound( n, this.mp3Name[ soundID - 34 ] );
				}
				break;
		}
		return result;
	}

	public void StopMusic(){
		// 同じ曲は再生しなくてもいいようにする
		if( t[11] != -1 ) {
			gAp.stopBGM();
		}
		// Setting t[11] to -1 makes the next PlayMusic call start even the same track again.
		t[11] = -1;
	}

	public void PlayMusic( int soundID ,boolean mute,int playStatus ){

		final String bgmName[] = {
			"bgm01_town",
			"bgm02_field",
			"bgm03_cave",
			"bgm04_battle",
			"bgm05_boss",
			"bgm06_ship",
			"bgm07_plane",
			"bgm08_lastcave",

			"bgm09_fureiya",
			"bgm10_lastboss",
			"bgm11_ending",
			"bgm12_castle",

			"jingle01_level",
			"jingle02_sleep",
			"jingle04_get",
			"jingle05_over",
			"jingle06_finish",
			"jingle03_win",

		};

		if( soundID < 0 ) {
			return;
		}
		// Two sound IDs share each track. For example, 26/2 = 13 gives "jingle02_sleep".
		int so = soundID/2;

		if( t[11] == so && bgmName[ so ] != "jingle01_level" ) {	// jingle01_level は再生中でも再生し直す
			return;
		}
		t[11] = so;

		// 音量調整（セーブデータに依存）
		gAp.setBGMVolume( sysSaveData[1] * 20 * bgmVolume/100 * 1 );

		this.gAp.playBGM(bgmName[so], playStatus);

	}
}

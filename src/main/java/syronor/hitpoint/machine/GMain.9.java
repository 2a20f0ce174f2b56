package syronor.hitpoint.machine;

import android.graphics.Bitmap;

//////// ゲームクラス
public class GMain extends HpLib_Header {

    hpLib_Graphics g;

    ////////
    //  変数
    ////////

    //言語設定
    public int langnum=0;                                               //!< 言語バージョン
    public int[] t = new int[257];                                      //!< 汎用レジスタ
    public String[] labelMozi = new String[2];                          //!< ソフトキーラベルのテキスト
    protected GSelectList[] listSelect = new GSelectList[7];            //!< リスト表示・選択コントロール
    protected int[] ef;                                                 //!< イベント・フラグ
    protected int[] p;                                                  //!< 主人公データ
    protected short[][] btData;                                         //!< バトラーのデータ
    protected byte[] monEntrying;                                       //!< モンスター読み込み中か？ 1=アニメ前読み込み中、4=画像読み込み中
    protected int[][] itemData;                                         //!< アイテムのデータ
    protected int[][] skillData;                                        //!< スキルのデータ
    protected short[][] effect;                                         //!< 現在演出中のエフェクト
    protected short[][] efChip;                                         //!< エフェクトのチップ
    protected short[][] objData;                                        //!< NPCのデータ
    protected byte[] objID;                                             //!< NPCのデータを指すID
    protected short[][] charaStatus;                                    //!< キャラクターのステータス
    protected short[][][] moduleData;                                   //!< アニメーション・セットモジュールデータ
    protected short[][][] frameData;                                    //!< アニメーション・セットフレームデータ
    protected short[][][] spriteData;                                   //!< アニメーション・セットスプライトデータ
    protected short[][][] actionData;                                   //!< アニメーション・アクションデータ
    protected short[][][] sequenceData;                                 //!< アニメーション・シーケンスデータ
    protected Bitmap[][] charImage;                                     //!< キャラクターのイメージ
    protected byte[][] machinaSkillData;                                //!< 魔導石情報
    protected short[][][] machinaSet;                                   //!< マキナスキル
    protected int[][] partyData;                                        //!< パーティーデータ
    protected int[] playerOldPosX;                                      //!< スクロールの移動前のグラフィック上ののｘ座標
    protected int[] playerOldPosY;                                      //!< スクロールの移動前のグラフィック上ののｙ座標
    protected short[][] objAnimeSet;
    protected byte[][] efcAnimeSet;                                     //!< エフェクトチップのアニメーションセット
    protected byte[][] efcEntryData;                                    //!< アニメーションからエフェクトに変換するデータ　1つめはエフェクト、2つめからアクション（画像番号、アクション番号）
    protected short[][] miningPoint;                                    //!< 掘削データ　[0]=オブジェクト番号,[1]=xとy座標
    protected short[][] takaraPoint;                                    //!< 宝箱データ　[0]=アイテム設定番号,[1]=xとy座標,[2]=フラグ番号
    protected String[][] taneName;                                      //!< 言語別の種の名前

    /**
	 * エフェクトチップの実行
	 */
    protected void EffectChipProc() {
        int i;

        // エフェクトチップの実行
        for (i = 0; i < 90; i++) {
            if (efChip[i][3] != -2) {
                efChip[i][12]++;
                // A chip ends once its frame counter reaches the frame count stored at
                // animeNum*6+1 of its action. -2 marks a free slot. Other negative action numbers
                // keep moving and never expire here.
                if (efChip[i][3] >= 0 && efChip[i][12] >= actionData[1][efChip[i][3]][efChip[i][5] * 6 + 1])
                    efChip[i][3] = -2;
                else {
                    // Fields 8 and 9 are a per-frame velocity added to the position in fields 0
                    // and 1, only while the chip is alive.
                    efChip[i][0] += efChip[i][8];
                    efChip[i][1] += efChip[i][9];
                }
            }
        }
    }

    /**
	 * エフェクトチップの描画
	 */
    protected void DrawEffectChip() {
        int i;

        for (i = 0; i < 90; i++) {
            if (efChip[i][3] != -2) {
                DrawAnimetion(1, efChip[i][3], efChip[i][4], efChip[i][5], efChip[i][12], efChip[i][0], efChip[i][1]);
            }
        }
    }

    /**
	 * エフェクトの追加
	 *
	 * @param kind エフェクトの種類
	 * @param x    X座標
	 * @param y    Y座標
	 */
    protected int EntryEffect(int kind, int x, int y) {
        int i;

        if (kind >= 0) {
            for (i = 0; i < 30; i++)
                if (kind < 330 && effect[i][0] == 0) {
                    effect[i][0] = 1;
                    effect[i][1] = (short)kind;
                    effect[i][2] = 0;
                    effect[i][3] = (short)x;
                    effect[i][4] = (short)y;
                    effect[i][5] = -1;
                    break;
                }

            // This runs after the loop. When a slot was taken, i is that slot, so its kind's chip
            // images are loaded right away.
            LoadEfcipAnime(effect[i][1]);

            return i;
        } else
            return 0;
    }

    /**
	 * エフェクトチップ画像の読み込み
	 *
	 * @param num エフェクト番号
	 */
    protected void LoadEfcipAnime(int num) {
        int j;

        for (j = 0; j < efcEntryData[num][0]; j++) {
            // efcEntryData[num][0] is the pair count, and the pairs start at index 3. Bytes are
            // read unsigned with &255. Only set numbers under 160 are loaded, and only when not
            // already cached in charImage[1].
            if ((efcEntryData[num][j * 2 + 3] & 255) < 160 && charImage[1][efcAnimeSet[efcEntryData[num][j * 2 + 3] & 255][1] & 255] == null)
                charImage[1][efcAnimeSet[efcEntryData[num][j * 2 + 3] & 255][1] & 255] = createPalPatImage(1, efcAnimeSet[efcEntryData[num][j * 2 + 3] & 255][1] & 255,
                    1, efcAnimeSet[efcEntryData[num][j * 2 + 3] & 255][2] & 255);
        }
    }

    /**
	 * バトラーの追加
	 *
	 * @param mNum  モンスター番号
	 * @param lv    レベル
	 * @param x     X座標
	 * @param y     Y座標
	 * @param angle 方向
	 * @param team  チーム
	 * @param master 親のモンスター番号
	 * @param name  名前
	 * @param type  種類
	 */
    int EntryBattler(int mNum, int lv, int x, int y, int angle, int team, int master, String name, int type) {
        int i;
        int j;
        int hp;
        int mp;

        if (mNum >= 0) {
            j = 0;
            if (lv == 2)
                j = 10;
            for (i = j; i < 60; i++)
                if (lv <= 1 || btData[i][0] == 0) {
                    if (lv == 0)
                        i = 0;
                    if (lv == 1)
                        i = team + 2;

                    hp = mNum >> 8;
                    mp = mNum & 255;

                    //変数の初期化
                    btData[i][0] = 1;
                    btData[i][16] = 0;
                    btData[i][1] = (short)mNum;
                    btData[i][2] = (short)x;
                    btData[i][3] = (short)y;
                    btData[i][4] = (short)x;
                    btData[i][5] = (short)y;
                    btData[i][9] = (short)angle;
                    btData[i][10] = 0;
                    btData[i][11] = (short)master;
                    btData[i][12] = 0;
                    // Field 14 comes from status field 4 of this monster number.
                    btData[i][14] = (short)charaStatus[mNum][4];
                    btData[i][19] = 0;
                    // Field 18 starts equal to the direction in field 9.
                    btData[i][18] = btData[i][9];
                    btData[i][20] = 0;
                    btData[i][22] = 0;
                    //変数につっこむ
                    if (type == -1)
                        btData[i][15] = 0;
                    else
                        btData[i][15] = (short)type;
                    btData[i][13] = 0;
                    switch (lv) {
                    case 0:
                        // The level-0 battler's slot is stored in registers 208, 202 and 207. The
                        // level-1 slot goes to 243+team.
                        t[208] = i;
                        t[202] = i;
                        t[207] = i;
                        break;
                    case 1:
                        t[243 + team] = i;
                        break;
                    }

                    btData[i][12] = 0;
                    btData[i][17] = 0;
                    btData[i][8] = -1;

                    return i;
                }
            return -1;
        } else
            return -1;
    }

    /**
	 * 敵キャラの追加
	 *
	 * @param id 名前のID
	 * @param x     X座標
	 * @param y     Y座標
	 * @param lv    レベル
	 * @param type  種類
	 * @param angle 方向
	 */
    protected int EntryEnemy(int id, int x, int y, int lv, int type, int angle) {
        //「初期化」
        if (id < 94 && charImage[0][id] == null) {
            LoadCharacterImage(id, id, true);
            SetAnimeData(0, id, id, 7);
        }
        // Bit 4 marks this monster as having its image loading, per monEntrying's meaning.
        monEntrying[id] |= 0x4;
        // Asks the VM for a collection after the images may have been loaded.
        System.gc();
        return EntryBattler(id, lv, x, y, angle, 10, -1, "", type);
    }

    /**
	 * NPCの追加
	 *
	 * @param img   画像 -1でなし
	 * @param x     X座標
	 * @param y     Y座標
	 * @param angle 向き
	 * @param event イベント
	 * @param size  サイズ
	 */
    protected void EntryNpc(int img, int x, int y, int angle, int event, int size) {
        objData[t[44]][0] = 2;
        objData[t[44]][1] = -2;
        objData[t[44]][2] = (short)x;
        objData[t[44]][3] = (short)y;
        // Tile to pixel centre is tile*20+10. A negative tile uses its absolute value plus 10
        // more, so x=3 gives 70 and x=-3 gives 80.
        objData[t[44]][4] = (short)((Math.abs(x) * 20) + 10);
        if (x < 0)
            objData[t[44]][4] += 10;
        objData[t[44]][5] = (short)((Math.abs(y) * 20) + 10);
        if (y < 0)
            objData[t[44]][5] += 10;
        int master = -1;
        if (img >= 0) {
            // Level 2 puts the NPC's battler in slot 10 or above. Field 11 links the battler back
            // to this object index, and object field 8 keeps the battler slot, or -1 when there is
            // no image.
            master = EntryEnemy(img, objData[t[44]][4], objData[t[44]][5], 2, 0, angle);
            btData[master][11] = (short)t[44];
        }
        objData[t[44]][6] = (short)event;
        objData[t[44]][7] = (short)size;
        objData[t[44]][8] = (short)master;
        objData[t[44]][10] = 0;
        objData[t[44]][11] = (short)(0);
        objData[t[44]][12] = (short)(0);
        objData[t[44]][13] = 0;
        // t[139] keeps the index just filled so callers can adjust it, and t[44] moves on to the
        // next free object.
        t[139] = t[44];
        t[44]++;
    }

    /**
	 * 掘削した場所を追加する
	 *
	 * @param num 掘る場所
	 */
    protected void EntryMining(int num) {
        objData[t[44]][0] = 2;
        // Mining flags start at bit 2000 of ef: word (num+2000)/32, bit (num+2000)&31. num=5 gives
        // bit 2005, which is word 62, bit 21. An already-mined spot still uses up an object index,
        // but with field 0 set to 0.
        if ((ef[(num + 2000) / 32] & (1 << ((num + 2000) & 31))) != 0)
            objData[t[44]][0] = 0;
        else {
            objData[t[44]][1] = (byte)(miningPoint[num][0] + 0);
            // Field 1 of the point packs the tile x in the high byte and y in the low byte.
            objData[t[44]][2] = (short)((miningPoint[num][1] >> 8) & 0xff);
            objData[t[44]][3] = (short)((miningPoint[num][1] >> 0) & 0xff);
            objData[t[44]][4] = (short)((objData[t[44]][2] * 20) + 10);
            objData[t[44]][5] = (short)((objData[t[44]][3] * 20) + 10);
            objData[t[44]][6] = 21;
            // The size packs the same value into both bytes. Kind 4 gives 4/2*10+10 = 30, so the
            // size is 30<<8|30 = 7710.
            objData[t[44]][7] = (short)(((miningPoint[num][0] / 2 * 10) + 10) << 8 | ((miningPoint[num][0] / 2 * 10) + 10));
            objData[t[44]][8] = 0;
            objData[t[44]][10] = (short)(num);
            objData[t[44]][11] = (short)(0);
            objData[t[44]][12] = (short)(0);
            objData[t[44]][13] = 0;

            if (objData[t[44]][1] >= 0) {
                if (charImage[2][objData[t[44]][1]] == null) {
                    charImage[2][objData[t[44]][1]] = createPalPatImage(19, objAnimeSet[objData[t[44]][1]][1],
                        19, objAnimeSet[objData[t[44]][1]][2]);
                }
                SetAnimeData(2, objData[t[44]][1], objAnimeSet[objData[t[44]][1]][0], 20);
            }
        }
        t[44]++;
    }

    /**
	 * 宝箱を追加する
	 *
	 * @param num 追加する宝箱番号
	 */
    protected void EntryTakara(int num) {
        objData[t[44]][0] = 2;
        // The object image is the box kind plus 16. Kind 2 has no image (-1).
        objData[t[44]][1] = (byte)(takaraPoint[num][0] + 16);
        if (takaraPoint[num][0] == 2)
            objData[t[44]][1] = -1;
        objData[t[44]][2] = (short)((takaraPoint[num][1] >> 8) & 0xff);
        objData[t[44]][3] = (short)((takaraPoint[num][1] >> 0) & 0xff);
        objData[t[44]][4] = (short)((objData[t[44]][2] * 20) + 10);
        objData[t[44]][5] = (short)((objData[t[44]][3] * 20) + 10);
        // Both bytes hold 10, the same packing as the mining size.
        objData[t[44]][7] = (short)(0xa0a);
        objData[t[44]][8] = 0;
        // Field 8 becomes 1 when the box's flag bit in ef is already set.
        if ((ef[takaraPoint[num][2] / 32] & (1 << (takaraPoint[num][2] & 31))) != 0)
            objData[t[44]][8] = 1;
        objData[t[44]][10] = (short)(num);
        objData[t[44]][11] = (byte)(takaraPoint[num][0]);
        objData[t[44]][12] = 0;
        objData[t[44]][13] = 0;

        // An imageless box gets event 1, and it is switched off (field 0 = 0) once its flag is
        // set. Boxes with an image get event 0.
        if (objData[t[44]][1] < 0) {
            if (objData[t[44]][8] == 1)
                objData[t[44]][0] = 0;
            objData[t[44]][6] = 1;
        } else
            objData[t[44]][6] = 0;

        if (objData[t[44]][1] >= 0) {
            if (charImage[2][objData[t[44]][1]] == null) {
                charImage[2][objData[t[44]][1]] = createPalPatImage(19, objAnimeSet[objData[t[44]][1]][1],
                    19, objAnimeSet[objData[t[44]][1]][2]);
            }
            SetAnimeData(2, objData[t[44]][1], objAnimeSet[objData[t[44]][1]][0], 20);
        }
        t[44]++;
    }

    /**
	 * アニメーションを自動的に表示する
	 *
	 * @param set  アニメーションセットの番号
	 * @param mNum モジュールセットの番号
	 * @param imgNum  画像番号
	 * @param animeNum  アクションの番号
	 * @param x     X座標
	 * @param y     Y座標
	 */
    void DrawAutoAnimetion(int set, int mNum, int imgNum, int animeNum, int x, int y) {
        // t[2] acts as a running frame counter. Taking it modulo the action's frame count loops
        // the animation.
        int frameNum = t[2] % actionData[set][mNum][animeNum * 6 + 1];
        DrawAnimetion(set, mNum, imgNum, animeNum, frameNum, x, y);
    }

    /**
	 * アニメーションを表示する
	 *
	 * @param set  アニメーションセットの番号
	 * @param mNum モジュールセットの番号
	 * @param imgNum  画像番号
	 * @param animeNum  アクションの番号
	 * @param frameNum フレームの番号
	 * @param x     X座標
	 * @param y     Y座標
	 */
    void DrawAnimetion(int set, int mNum, int imgNum, int animeNum, int frameNum, int x, int y) {
        if (frameNum < 0) frameNum = 0;

        // actionData holds 6 shorts per action: [0] is the start index in sequenceData and [1] is
        // the frame count. frameData holds 6 shorts per frame: [0] is the first sprite and [1] is
        // the sprite count. A sprite is 4 shorts (module, dx, dy, flag), and a module is 4 shorts
        // (x, y, width, height) in the image.
        int frameID = sequenceData[set][mNum][actionData[set][mNum][animeNum * 6] + frameNum];
        int spriteIdx;
        for (spriteIdx = frameData[set][mNum][frameID * 6]; spriteIdx < frameData[set][mNum][frameID * 6] + frameData[set][mNum][frameID * 6 + 1]; spriteIdx++) {
            int moduleID = spriteData[set][mNum][spriteIdx * 4] * 4;
            int flag = spriteData[set][mNum][spriteIdx * 4 + 3];
            int spNum = spriteIdx * 4;

            // Flag 1 mirrors the region and moves it left by its width. Flag 2 flips it and moves
            // it up by its height. Any other flag draws nothing.
            if (flag == 0)
                //通常描画
                g.drawRegion(charImage[set][imgNum], moduleData[set][mNum][moduleID + 0],
                    moduleData[set][mNum][moduleID + 1], moduleData[set][mNum][moduleID + 2],
                    moduleData[set][mNum][moduleID + 3], 0, spriteData[set][mNum][spNum + 1] + x, spriteData[set][mNum][spNum + 2] + y,
                    g.LEFT | g.TOP);
            else if (flag == 1)
                //反転描画
                g.drawRegion(charImage[set][imgNum],
                    moduleData[set][mNum][moduleID], moduleData[set][mNum][moduleID + 1], moduleData[set][mNum][moduleID + 2], moduleData[set][mNum][moduleID + 3],
                    1, spriteData[set][mNum][spNum + 1] + x - moduleData[set][mNum][moduleID + 2], spriteData[set][mNum][spNum + 2] + y, g.LEFT | g.TOP);
            else if (flag == 2)
                //裏返し描画
                g.drawRegion(charImage[set][imgNum],
                    moduleData[set][mNum][moduleID], moduleData[set][mNum][moduleID + 1], moduleData[set][mNum][moduleID + 2], moduleData[set][mNum][moduleID + 3],
                    2, spriteData[set][mNum][spNum + 1] + x, spriteData[set][mNum][spNum + 2] + y - moduleData[set][mNum][moduleID + 3], g.LEFT | g.TOP);
        }
    }

    /**
	 * リスト画面のセット
	 *
	 * @param num リスト画面の番号
	 */
    protected void SetListSet(int num) {
        listSelect[num].setSoftLabel(0, "戻る", -1);
        listSelect[num].setSoftLabel(1, "", -1);
        labelMozi[0] = listSelect[num].getSoftLabel(0); //ソフトキーの設定
        labelMozi[1] = listSelect[num].getSoftLabel(1);
        // Register 150 is set to 1 whenever a list screen is set up.
        t[150] = 1;
    }

    /**
	 * 降りる処理
	 */
    protected void RideOffHune(int inW, int inH) {
        if (p[49] == 1) {
            t[166] = 0;
            p[49] = 0;
            p[40] = 3;
            // Runs only in ride state 1. The NPC is placed on the player's tile (pixels/20) with
            // event 772 and size 2570, which is 10 in both bytes.
            EntryNpc(24, btData[t[202]][2] / 20, btData[t[202]][3] / 20, btData[t[202]][9], 772, 2570);
            // objID slot 40 remembers this object. The second variant uses slot 41.
            objID[40] = (byte)t[139];
            // The object and its battler go back to the stored pre-scroll position, not the
            // player's current one, and that position is copied into p[50] and p[51].
            objData[t[139]][4] = (short)playerOldPosX[0];
            objData[t[139]][5] = (short)playerOldPosY[0];
            btData[objData[t[139]][8]][2] = (short)playerOldPosX[0];
            btData[objData[t[139]][8]][3] = (short)playerOldPosY[0];
            p[50] = (short)btData[objData[t[139]][8]][2];
            p[51] = (short)btData[objData[t[139]][8]][3];

            PlayMusic(2, false, 0);
            SetPartyPos(btData[t[202]][2], btData[t[202]][3]);
        }
    }

    /**
	 * 降りる処理2
	 */
    protected void RideOffHune2(int inW, int inH) {
        if (p[49] == 2) {
            t[166] = 0;
            p[49] = 0;
            p[40] = 3;
            // Unlike the first variant, the party is repositioned before the NPC is added. The
            // object is then placed at the player's own position, saved in p[46] and p[47].
            SetPartyPos(btData[t[202]][2], btData[t[202]][3]);
            EntryNpc(25, btData[t[202]][2] / 20, btData[t[202]][3] / 20, btData[t[202]][9], 773, 0);
            objID[41] = (byte)t[139];
            objData[t[139]][4] = (short)btData[t[202]][2];
            objData[t[139]][5] = (short)btData[t[202]][3];
            btData[objData[t[139]][8]][2] = (short)btData[t[202]][2];
            btData[objData[t[139]][8]][3] = (short)btData[t[202]][3];
            p[46] = (short)btData[objData[t[139]][8]][2];
            p[47] = (short)btData[objData[t[139]][8]][3];

            PlayMusic(2, false, 0);
        }
    }

    /**
	 * アイテムを使う
	 *
	 * @return 処理された結果
	 */
    protected int UseItem() {
        int before;
        int return_value = 0;
        int newSt = 0;

        // t[61] is the item and t[62] the party member. The item's skill number is itemData field
        // 2, and skill field 6 selects the effect. Effects not listed change nothing and return 0.
        switch (skillData[itemData[t[61]][2]][6]) {
        case 2:
            //味方に使用
            //本人に使用
            //HP回復
            partyData[t[62]][4] += skillData[itemData[t[61]][2]][8];

            // Current HP is capped at base max [3] plus bonus [79]. MP is capped at [5] plus [80].
            if (partyData[t[62]][4] > partyData[t[62]][3] + partyData[t[62]][79])
                partyData[t[62]][4] = partyData[t[62]][3] + partyData[t[62]][79];
            //MP回復
            partyData[t[62]][6] += skillData[itemData[t[61]][2]][8] / 10;

            if (partyData[t[62]][6] > partyData[t[62]][5] + partyData[t[62]][80])
                partyData[t[62]][6] = partyData[t[62]][5] + partyData[t[62]][80];

            SoundIn(51);
            break;
        case 3:
            //味方に使用
            //本人に使用
            //HP回復
            partyData[t[62]][4] += skillData[itemData[t[61]][2]][8];
            if (partyData[t[62]][4] > partyData[t[62]][3] + partyData[t[62]][79])
                partyData[t[62]][4] = partyData[t[62]][3] + partyData[t[62]][79];

            SoundIn(51);
            break;
        case 5:
            //味方に使用
            //MP回復
            partyData[t[62]][6] += skillData[itemData[t[61]][2]][8];
            if (partyData[t[62]][6] > partyData[t[62]][5] + partyData[t[62]][80])
                partyData[t[62]][6] = partyData[t[62]][5] + partyData[t[62]][80];

            SoundIn(51);
            break;
        case 6:
            //味方に使用
            //本人に使用
            before = partyData[t[62]][skillData[itemData[t[61]][2]][7] + 3];
            int oldSt = partyData[t[62]][skillData[itemData[t[61]][2]][7] + 3];
            //能力値上昇
            partyData[t[62]][skillData[itemData[t[61]][2]][7] + 3] += skillData[itemData[t[61]][2]][8];
            switch (skillData[itemData[t[61]][2]][7]) {
            case 0:
                //最大HPの上限をはっきり設定する
                if (partyData[t[62]][3] > 9999)
                    partyData[t[62]][3] = 9999;
                newSt = partyData[t[62]][3];
                if (newSt > 9999) {
                    newSt = 9999;
                }
                partyData[t[62]][49] += skillData[itemData[t[61]][2]][8];
                break;
            case 2:
                //最大MPの上限をはっきり設定する
                if (partyData[t[62]][5] > 999)
                    partyData[t[62]][5] = 999;
                newSt = partyData[t[62]][5];
                if (newSt > 999) {
                    newSt = 999;
                }
                partyData[t[62]][50] += skillData[itemData[t[61]][2]][8];
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                if (partyData[t[62]][skillData[itemData[t[61]][2]][7] + 11 - 8] > 255) {
                    partyData[t[62]][skillData[itemData[t[61]][2]][7] + 11 - 8] = 255;
                }

                newSt = partyData[t[62]][skillData[itemData[t[61]][2]][7] + 11 - 8];
                if (newSt > 255) {
                    newSt = 255;
                }
                partyData[t[62]][skillData[itemData[t[61]][2]][7] + 51 - 8] += skillData[itemData[t[61]][2]][8];
                break;
            case 20:
                // Kind 20 raises the field and returns 3 at once, with no message or sound.
                return 3;
            }

            //変化があったかチェックする
            if (partyData[t[62]][skillData[itemData[t[61]][2]][7] + 3] - before > 0) {
                // 3+8+4 is passed as a single value, 15.
                SetPartyStatus(t[62], 3 + 8 + 4);
                if (langnum == 0) {
                    SetMessage("",
                        "基礎" + taneName[langnum][skillData[itemData[t[61]][2]][7]] + "が%r" + oldSt + "から" + newSt + "になった.%w%F");
                } else {
                    SetMessage("",
                        "Base " + taneName[langnum][skillData[itemData[t[61]][2]][7]] + " has gone from %r" + oldSt + " to " + newSt + ".%w%F");
                }

                SoundIn(51);
                return_value = 1;
            } else {
                if (langnum == 0) {
                    SetMessage("", "効果が無さそうだ%w%F");
                } else {
                    SetMessage("", "It doesn't seem effective %reven if using this.%w%F");
                }

                return_value = 2;
            }
            break;
        }
        return return_value;
    }

    /**
	 * スキルを使う
	 *
	 * @param user 使う人
	 * @param target   目標
	 * @param skillNum スキル
	 * @param pow      威力
	 */
    protected void UseSkill(int user, int target, int skillNum, int pow) {
        int mahou;
        int buturi;
        // Only bit 0 of skill field 5 matters here. Skills with that bit clear do nothing.
        switch (skillData[skillNum][5] & 1) {
        //誰か一人に使うスキル
        case 1:
            //魔法のみ
            int matc = partyData[user][9];

            if (skillData[skillNum][7] + skillData[skillNum][8] > 0) {
                if (skillData[skillNum][6] == 3)
                    mahou = (skillData[skillNum][8] * (pow + 100) / 100);
                else
                    mahou = GetMahouDamage((skillData[skillNum][8] * (pow + 100) / 100), matc, 0, partyData[user][98]);
                buturi = mahou;
                //味方に使う
                partyData[target][4] += buturi;
                if (partyData[target][4] > partyData[target][3] + partyData[target][79])
                    partyData[target][4] = partyData[target][3] + partyData[target][79];
                SoundIn(51);
            }
            break;
        }
    }

    /**
	 * マキナスキルの種類を取得する
	 *
	 * @param num 設定されているマキナスキルの番号
	 * @param mc  設定されている場所
	 * @return スキルの種類
	 */
    protected int GetMachinaSkillKind(int num, int mc) {
        int mcSkill = machinaSet[num][mc][0];
        return GetSkillKind(num, mc, mcSkill, machinaSet[num][mc][1]);
    }

    protected int GetSkillKind(int num, int mc, int mcSkill, int stone) {
        // Reset on every call, so it only holds a value when the last call found an added kind.
        lastSkillKindAdd = -1;
        byte b;
        if (stone > 0) {
            //加算
            b = machinaSkillData[mcSkill][stone * 2 + 2];
            //加算
            if (machinaSkillData[mcSkill][0] == 0 && b >= 17) {
                lastSkillKindAdd = b;
                b = 0;
            }
        } else
            b = machinaSkillData[mcSkill][0];
        return b;
    }

    protected int lastSkillKindAdd;
    protected int lastSkillNumberAdd;

    /**
	 * マキナスキルの番号を取得する
	 *
	 * @param num 設定されているマキナスキルの番号
	 * @param mc  設定されている場所
	 * @return スキルの番号
	 */
    protected int GetMachinaSkillNumber(int num, int mc) {
        int mcSkill = machinaSet[num][mc][0];
        return GetSkillNumber(num, mc, mcSkill, machinaSet[num][mc][1]);
    }

    protected int GetSkillNumber(int num, int mc, int mcSkill, int stone) {
        lastSkillNumberAdd = -1;
        int i;
        if (stone > 0) {
            //加算
            int kindVal = machinaSkillData[mcSkill][stone * 2 + 2];
            //加算
            if (machinaSkillData[mcSkill][0] == 0 && kindVal >= 17) {
                // Matches GetSkillKind's test. In that case the base number is returned and the
                // stone's number is kept in lastSkillNumberAdd.
                lastSkillNumberAdd = machinaSkillData[mcSkill][stone * 2 + 3] & 255;
                i = (machinaSkillData[mcSkill][1] & 255);
            } else
                i = machinaSkillData[mcSkill][stone * 2 + 3] & 255;
        } else
            i = machinaSkillData[mcSkill][1] & 255;
        return i;
    }
}

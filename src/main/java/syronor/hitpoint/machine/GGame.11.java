package syronor.hitpoint.machine;

public class GGame extends GMain {
        private int LoadingBarMax = 583;

        /**
         * Builds the weapon or armour stat line into tempMozi: index below 400 shows attack,
         * 400..599 defence, and 600 and up only the status bonuses. A negative index leaves
         * tempMozi unchanged.
         */
        private void SetStringWeaponPower(int mz) {
                if (mz >= 0) {
                        if (mz < 400) {
                                if (langnum == 0) {
                                        tempMozi = "攻撃力:" + gSys.addSSpace(itemData[mz][2], 3) + " ";
                                } else {
                                        tempMozi = "A. Power:" + gSys.addSSpace(itemData[mz][2], 3) + " ";
                                }
                        } else if (mz < 600) {
                                if (langnum == 0) {
                                        tempMozi = "防御力:" + gSys.addSSpace(itemData[mz][2], 3) + " ";
                                } else {
                                        tempMozi = "D. Power:" + gSys.addSSpace(itemData[mz][2], 3) + " ";
                                }
                        } else {
                                tempMozi = "";
                        }
                        for (int j = 0; j < 3; j++) {
                                // The high byte of each of slots 5..7 is a status id; casting to
                                // byte makes ids of 128 and up (e.g. 0xFF for an empty slot)
                                // negative, so those slots are skipped.
                                if ((byte) (itemData[mz][j + 5] >> 8) >= 0) {
                                        // The low byte is read as a signed value, so 0x00..0x7F
                                        // gives 0..127 and 0x80..0xFF gives -128..-1; a negative
                                        // bonus prints with its own minus sign.
                                        int mx = (byte) (itemData[mz][j + 5] & 0xFF);
                                        // This index is not cast to byte, so it is 0..255 and
                                        // armStatusName must cover every id that passes the sign
                                        // test.
                                        tempMozi += armStatusName[(itemData[mz][j + 5] >> 8)];
                                        if (mx == 0) {
                                                tempMozi += " ";
                                        } else {
                                                if (mx > 0) {
                                                        tempMozi += "+";
                                                }
                                                // Status ids below 7 are stored in tenths of the
                                                // displayed value, so a stored 3 shows as +30.
                                                if ((itemData[mz][j + 5] >> 8) < 7) {
                                                        mx = mx * 10;
                                                }
                                                // Ids 42 and 43 are shown as percentages; all others
                                                // are shown as plain numbers.
                                                switch (itemData[mz][j + 5] >> 8) {
                                                        case 42:
                                                        case 43:
                                                                tempMozi += mx + "% ";
                                                                break;
                                                        default:
                                                                tempMozi += mx + " ";
                                                                break;

                                                }
                                        }
                                }
                        }
                }
        }

        void DrawMKP(int x, int y) {
                g.drawImage(sysImage[161], x, y, g.HCENTER | g.TOP);
                int mx = sysSaveGameData[105] - sysSaveGameData[104];
                // Clamp so the value fits the width DrawSysNumber draws; a negative difference is
                // not clamped.
                if (mx > 9999990) mx = 9999990;
                g.drawImage(sysImage[124], x + 48, y + 10, g.LEFT | g.TOP);
                DrawSysNumber(mx, x + 44, y + 27, 0);
        }
        void DrawMSName(String str, int x, int y, int flag, int color) {
                String s;
                int iconnum;
                // Only the first matching tag decides the icon (魔, then 技, then 体); strings
                // without a tag are drawn as they are.
                if (str.indexOf("[魔]") >= 0) {
                        s = gSys.strSwap(str, "[魔]", "");
                        iconnum = 0;
                } else if (str.indexOf("[技]") >= 0) {
                        s = gSys.strSwap(str, "[技]", "");
                        iconnum = 1;
                } else if (str.indexOf("[体]") >= 0) {
                        s = gSys.strSwap(str, "[体]", "");
                        iconnum = 2;
                } else {
                        DrawString(str, x, y, flag, color);
                        return;
                }
                // For centred text the icon must sit at the left edge of the label, so x is moved
                // back by half the stripped text width. The 17-pixel icon offset is not included
                // in that width.
                if ((flag & g.HCENTER) != 0) {
                        x -= g.stringWidth(s) / 2;
                }
                g.drawImage(sysImage[257 + iconnum], x, y, g.LEFT | g.TOP);
                DrawString(s, x + 17, y, g.LEFT | g.TOP, color);
        }

        /**
         * Kind 0 lists the three skill names for number; any other kind indexes armStatusLongName
         * directly. The font is set to 12 here and restored to 14 at the end, so callers see 14
         * afterwards.
         */
        void DrawSkillInfo(int kind, int number, int x, int y) {
                g.setFont(12);

                switch (kind) {
                        case 0:
                                for (int i = 0; i < 3; i++) {
                                        g.drawString("" + skillName[number][i], x, y + i * 17, g.LEFT | g.TOP);
                                }
                                break;
                        default:
                                if (langnum == 0) {
                                        g.drawString(armStatusLongName[kind] + "アップ", x, y + 0, g.LEFT | g.TOP);
                                } else {
                                        g.drawString(armStatusLongName[kind] + " up", x, y + 0, g.LEFT | g.TOP);
                                }
                                break;
                }

                // lastSkillKindAdd of -1 means nothing extra is drawn, 55 means an added skill,
                // and any other value is a status id. English text is right-aligned at x+315
                // instead of left-aligned at x+125, to fit its longer labels.
                switch (lastSkillKindAdd) {
                        case -1:
                                break;

                        case 55:
                                if (langnum == 0) {
                                        g.drawString("追加:" + skillName[lastSkillNumberAdd][0], x+125, y + 0, g.LEFT | g.TOP);

                                } else {
                                        g.drawString("Add:" + skillName[lastSkillNumberAdd][0], x+315, y + 0, g.RIGHT | g.TOP);
                                }
                                break;

                        default:
                                if (langnum == 0) {
                                        g.drawString("特性:" + armStatusLongName[lastSkillKindAdd] + "アップ", x+125, y + 0, g.LEFT | g.TOP);
                                } else {
                                        g.drawString("Characteristics:" + armStatusLongName[lastSkillKindAdd] + " up", x+315, y + 0, g.RIGHT | g.TOP);
                                }
                                break;

                }

                g.setFont(14);

        }
        void DrawLoadingBar(int x, int y) {
                int barMax = 470;
                int barH = 2;
                DrawBarFrame(x, y, barMax, barH);

                g.setColor(0, 64, 125);
                // Fill width scales progress t[20] from 0..LoadingBarMax onto 0..470 pixels, e.g.
                // 291 gives 291*470/583 = 234. Multiplying before dividing keeps precision; t[20]
                // above 583 overflows the frame.
                g.fillRect(x, y, (t[20] * barMax) / LoadingBarMax, 1);

                g.setColor(0, 128, 250);
                g.fillRect(x, y + 1, (t[20] * barMax) / LoadingBarMax, 1);
        }
        /**
         * The white border is stacked from three widening rectangles to round the corners; the
         * black rect then clears the inner area one pixel out from the bar.
         */
        void DrawBarFrame(int x, int y, int barMax, int barH) {
                g.setColor(255, 255, 255);
                g.fillRect(x - 4, y, barMax + 8, barH);
                g.fillRect(x - 3, y - 1, barMax + 6, barH + 2);
                g.fillRect(x - 2, y - 2, barMax + 4, barH + 4);
                g.setColor(0, 0, 0);
                g.fillRect(x - 1, y - 1, barMax + 2, barH + 2);
        }

        void FlagDebug() {
                g.setColor(0, 0, 0, 127);
                g.fillRect(0, 0, 480, 320);
                g.setColor(0, 0, 0);
                int mx = 140;
                int my = 50;
                // Shows 2240 bits of ef (70 ints of 32 bits) as a 50-column grid of 3px cells on a
                // 4px pitch; the bit for j is ef[j/32] bit j%32.
                for (int j = 0; j < 2240; j++) {
                        if ((ef[j / 32] & (1 << (j & 31))) == 0) {
                                g.setColor(120, 20, 20);
                        } else {
                                g.setColor(20, 240, 20);
                        }
                        g.fillRect((j % 50) * 4 + mx, (j / 50) * 4 + my, 3, 3);
                        if (lastChangeFlag == j) {
                                // The outline blinks by alternating between grey 128 and white 255
                                // on the low bit of t[2].
                                g.setColor(128 + (t[2] & 1) * 127, 128 + (t[2] & 1) * 127, 128 + (t[2] & 1) * 127);
                                g.drawRect((j % 50) * 4 + mx - 1, (j / 50) * 4 + my - 1, 4, 4);
                        }
                }
                // The label is picked by ranges of 100 of the last changed flag number; group 18
                // is split at 1850, and 22 has only individual entries 2201..2209. Numbers outside
                // these ranges print no label.
                switch (lastChangeFlag / 100) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｲﾍﾞﾝﾄﾌﾗｸﾞ", 140, 20);
                                break;
                        case 4:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｸｴｽﾄ受注済み", 140, 20);
                                break;
                        case 5:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｸｴｽﾄ完了", 140, 20);
                                break;
                        case 6:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ﾐｯｼｮﾝ受注", 140, 20);
                                break;
                        case 7:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ﾐｯｼｮﾝ完了", 140, 20);
                                break;
                        case 8:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｸｴｽﾄ達成状態", 140, 20);
                                break;
                        case 9:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｸｴｽﾄ受注可能", 140, 20);
                                break;
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ﾚｼﾋﾟ入手", 140, 20);
                                break;
                        case 18:
                                if (lastChangeFlag < 1800 + 50) {
                                        DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ｼｮｯﾌﾟ販売開始", 140, 20);
                                } else {
                                        DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":宝箱取得", 140, 20);
                                }
                                break;
                        case 19:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":宝箱取得", 140, 20);
                                break;
                        case 20:
                        case 21:
                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":採集場所削除", 140, 20);
                                break;
                        case 22:
                                switch (lastChangeFlag) {
                                        case 2201:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":経験地2倍", 140, 20);
                                                break;
                                        case 2202:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":経験地10倍", 140, 20);
                                                break;
                                        case 2203:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":経験地50倍", 140, 20);
                                                break;
                                        case 2204:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":経験地200倍", 140, 20);
                                                break;
                                        case 2205:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ゴールド2倍", 140, 20);
                                                break;
                                        case 2206:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ゴールド10倍", 140, 20);
                                                break;
                                        case 2207:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ゴールド50倍", 140, 20);
                                                break;
                                        case 2208:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ゴールド200倍", 140, 20);
                                                break;
                                        case 2209:
                                                DrawDString("No." + gSys.addZero(lastChangeFlag, 4) + ":ドロップ率100%", 140, 20);
                                                break;
                                }
                                break;
                        default:
                                break;

                }
        }

    private void TalkObject(int obj) {
        f[0x47] = false;
        // Face the talker on the dominant axis: horizontal wins only when |dx| exceeds 70% of |dy|
        // (e.g. dx=8, dy=10 gives 8 > 7, so left/right). Values 3 and 2 are right and left, 0 is
        // down (object at or below), 1 is up.
        if (Math.abs(objData[obj][4] - btData[t[0xca]][2]) > (Math.abs(objData[obj][5] - btData[t[0xca]][3]) * 7) / 10) {
            if (objData[obj][4] > btData[t[0xca]][2]) {
                btData[t[0xca]][9] = 3;
            } else {
                btData[t[0xca]][9] = 2;
            }
        } else if (objData[obj][5] >= btData[t[0xca]][3]) {
            btData[t[0xca]][9] = 0;
        } else {
            btData[t[0xca]][9] = 1;
        }
        int angle = btData[t[0xca]][9];
        // Only on a real direction change is the stored facing updated and slot 19 reset to -1, so
        // repeated talks in the same direction keep slot 19 as it was.
        if (btData[t[0xca]][18] != angle) {
            btData[t[0xca]][18] = (short)angle;
            btData[t[0xca]][19] = -1;
        }
        t[0x4f] = obj;
        t[0x8b] = obj;
        // Slot 6 packs the event reference: high byte and low byte are passed separately, each
        // masked to 0..255.
        SetEventer((objData[obj][6] >> 8) & 0xff, (objData[obj][6] >> 0) & 0xff);
        t[0x11] = 0;
    }

    private void DrawMessage() {
        if (f[10]) {
            f[18] = false;
            int my = 0;
            if (t[18] == 5) {
                my = 0;
            }
            // Modes 6 and 7 draw the text lines with no window. A non-empty title uses the titled
            // window, with the title centred further left for English.
            if (t[18] != 6 && t[18] != 7) {
                if (mesTitle != null && !mesTitle.equals("")) {

                    DrawMesWindow(my, false, f[19]);
                    if (langnum == 0) {
                        DrawString(mesTitle, 130, 218, g.TOP | g.HCENTER, 4);
                    } else {
                        DrawString(mesTitle, 108, 218, g.TOP | g.HCENTER, 4);
                    }
                } else {
                    DrawMesWindow(my, true, f[19]);
                }
            }
            // The text lines are drawn only while t[89] is 0. Null or empty lines are skipped but
            // keep their 20-pixel row slot.
            if (t[89] == 0) {
                for (int i = 0; i < 3; i++) {
                    g.setColor(255, 255, 255);

                    if (dispString[i] != null && !dispString[i].equals("")) {
                        // Non-centred lines start at x=112, or 62 for English.
                        int j = 112;
                        if (langnum == 1) {
                            j = j - 50;
                        }

                        // centred lines are placed around the screen middle
                        if (f[14 + i]) {
                            // Centred lines are placed around x=240, the middle of the 480-wide
                            // screen.
                            j = g.stringWidth(dispString[i]) / 2;
                            j = 240 - j;
                        }
                        DrawStringColor(dispString[i], j, 254 + 0 + (i * 20), g.TOP | g.LEFT, dispColor[i]);
                    }
                }
            }

        }

    }

}

package syronor.hitpoint.machine;

public class GGame extends GMain {
    private int noAttackTurn;
    private int[][] bossThink;

    public void BattleProc() {
        // The labelled block separates two kinds of exit. A "break proc" skips the command-menu
        // input handling but still runs the enemy animation, effects and log scrolling after the
        // block. A plain "break" out of the switch also runs the command-menu input below.
        proc: {
            switch (t[95]) {
                case 0:
                    // The argument works out to 15 * 50 = 750. Vibration happens only when
                    // sysSaveData[0] is 0.
                    if (t[97] == 1 && (t[167] == 8 || t[167] == 18)) {
                        t[218] = 15;
                        if (sysSaveData[0] == 0) {
                            gAp.vibration(t[218] * 50);
                        }
                    }
                    // After four frames of the opening step, the battle moves to the start-of-turn
                    // state.
                    if (t[97] > 3) {
                        t[95] = 1;
                    }
                    break proc;
                case 1:
                    // Start of a turn: leave automatically after too many turns without attacking, otherwise open the top menu
                    if (noAttackTurn > 5 && t[167] == 16) {
                        for (int i = 0; i < p[36]; i++) {
                            partyData[i][4] = fighter[i][2];
                            partyData[i][6] = fighter[i][4];
                        }
                        for (int i = 0; i < p[35]; i++) {
                            SetPartyStatus(i, 15);
                            // A member who was knocked out leaves the battle with 1 HP instead of
                            // 0.
                            if (partyData[i][4] == 0) {
                                partyData[i][4] = 1;
                            }
                        }
                        SetEventer(0, 2);
                        ef[69] &= ~0x400;
                        if (!f[58]) {
                            bgmVolume = 100;
                            bgmFadSpeed = 0;
                            PlayMusic(t[12] * 2, false, 0);
                        } else {
                            StopMusic();
                        }
                        t[95] = 3;
                        t[97] = 100;
                        ef[53] |= 0x10000;
                        break proc;
                    } else {
                        for (int i = 0; i < p[36]; i++) {
                            partyData[i][4] = fighter[i][2];
                            partyData[i][6] = fighter[i][4];
                            partyData[i][36] = fighter[i][66];
                            partyData[i][37] = fighter[i][67];
                        }
                        f[48] = false;
                        f[49] = false;
                        f[50] = false;
                        fighter[0][42] = 0;
                        fighter[1][42] = 0;
                        fighter[2][42] = 0;
                        for (int i = 0; i < 15; i++) {
                            fighter[i][69] = -1;
                        }
                        t[107] = 1;
                        battleLog[0] = "";
                        battleLog[1] = "";
                        battleLog[2] = "";
                        battleLog[3] = "";
                        battleLog[4] = "";
                        battleLog[5] = "";
                        exData[0] = 0;
                        if (langnum == 0) {
                            SetCommand(0, exData[0]++, "戦う", 0);
                            SetCommand(0, exData[0]++, "逃走", 2);
                        } else {
                            SetCommand(0, exData[0]++, "Fight", 0);
                            SetCommand(0, exData[0]++, "Flee", 2);
                        }
                        EntryCommand(0, exData[0], 385, 72, 83, 50, 0);
                        t[95] = 4;
                        t[98] = 0;
                        t[99] = 0;
                        labelMozi[0] = "";
                        break proc;
                    }
                case 2:
                    // Command menu for the party member t[99]
                    if (t[99] >= 3) {
                        t[95] = 17;
                        break proc;
                    } else if (t[99] < 0) {
                        t[95] = 1;
                        break proc;
                    } else {
                        fighter[t[99]][50] = 1;
                        // A member who is down (zero in slot 0 or 2), in action state 7, or
                        // carrying any of the status bits in that mask gets no menu. t[111] then
                        // moves the cursor on by +1 or -1.
                        if (fighter[t[99]][0] * fighter[t[99]][2] != 0 && fighter[t[99]][42] != 7 && (fighter[t[99]][66] & 9961472) == 0) {
                            // When stepping backwards onto a member whose flag is set in
                            // f[48..50], all those flags are cleared together with their action
                            // states.
                            if (t[111] < 0 && f[t[99] + 48]) {
                                for (int i = 0; i < 3; i++) {
                                    if (f[i + 48]) {
                                        f[i + 48] = false;
                                        fighter[i][42] = 0;
                                    }
                                }
                            }
                            fighter[t[99]][69] = -1;
                            t[95] = 4;
                            exData[0] = 0;
                            if (langnum == 0) {
                                SetCommand(1, exData[0]++, "攻撃", 6);
                                SetCommand(1, exData[0]++, "特技", 9);
                                SetCommand(1, exData[0]++, "防御", 7);
                                SetCommand(1, exData[0]++, "ｱｲﾃﾑ", 10);
                            } else {
                                SetCommand(1, exData[0]++, "Attack", 6);
                                SetCommand(1, exData[0]++, "Special Skills", 9);
                                SetCommand(1, exData[0]++, "Defend", 7);
                                SetCommand(1, exData[0]++, "Item", 10);
                            }
                            EntryCommand(1, exData[0], 385, 47, 83, 40, 0);
                            t[98] = 1;
                            t[248] = 0;
                            // A plain break, unlike the other exits, so the command-menu input
                            // below runs in the same frame the menu is opened.
                            break;
                        } else {
                            t[99] += t[111];
                            break proc;
                        }
                    }
                case 3:
                    // Fleeing
                    switch (t[97]) {
                        case 1:
                            this.battleMessage[0] = "";
                            this.battleMessage[1] = charaName[langnum][partyData[0][1]];
                            if (langnum == 0) {
                                if (p[36] > 1) {
                                    String[] battleMessage = this.battleMessage;
                                    String s = battleMessage[1];
                                    battleMessage[1] = s + "たちは逃げ出した！";
                                } else {
                                    String[] battleMessage = this.battleMessage;
                                    String s = battleMessage[1];
                                    battleMessage[1] = s + "は逃げ出した！";
                                }
                            } else if (p[36] > 1) {
                                String[] battleMessage = this.battleMessage;
                                String s = battleMessage[1];
                                battleMessage[1] = s + " and members fled! ";
                            } else {
                                String[] battleMessage = this.battleMessage;
                                String s = battleMessage[1];
                                battleMessage[1] = s + " fled!";
                            }
                            this.battleMessage[2] = "";
                            BtDrawOn(8);
                            break proc;
                        case 25:
                        case 45:
                            BtDrawOff(8);
                            break proc;
                        case 30:
                            // Escape chance from the average speed of both sides, rising with each failed try
                            exData[0] = 0;
                            exData[1] = 0;
                            exData[2] = 0;
                            exData[3] = 0;
                            for (int i = 0; i < 12; i++) {
                                if (fighter[i][0] != 0) {
                                    exData[i / 6 + 0] = exData[i / 6 + 0] + 1;
                                    exData[i / 6 + 2] = exData[i / 6 + 2] + fighter[i][27];
                                }
                            }
                            exData[2] = exData[2] / exData[0];
                            exData[3] = exData[3] / exData[1];
                            exData[4] = 179;
                            // The chance is out of 256. With equal average speeds it is 179 * 2s /
                            // 2s = 179, about 70%. A faster party raises it, since the numerator
                            // grows while the denominator is twice the enemy average only.
                            exData[4] = (exData[4] * (exData[2] + exData[3])) / (exData[3] + exData[3]);
                            // Each earlier failed try in this battle (t[123]) multiplies the
                            // chance by 3/2. For example, 179 becomes 268 after one failure, which
                            // already exceeds any roll of 0..255.
                            for (int i = 0; i < t[123]; i++) {
                                exData[4] = (exData[4] * 3) / 2;
                            }
                            t[123] = t[123] + 1;
                            // The roll cannot succeed while bit 1024 of ef[69] or f[56] is set,
                            // whatever the chance.
                            if (rnd.nextInt(256) < exData[4] && (ef[69] & 1024) == 0 && !f[56]) {
                                for (int i = 0; i < p[36]; i++) {
                                    partyData[i][4] = fighter[i][2];
                                    partyData[i][6] = fighter[i][4];
                                }
                                for (int i = 0; i < p[35]; i++) {
                                    SetPartyStatus(i, 15);
                                    if (partyData[i][4] == 0) {
                                        partyData[i][4] = 1;
                                    }
                                }
                                SetEventer(0, 2);
                                this.autoSave = true;
                                // -1025 clears only bit 1024, the same bit line 36 clears with
                                // ~0x400.
                                ef[69] = ef[69] & -1025;
                                if (!f[58]) {
                                    this.bgmVolume = 100;
                                    this.bgmFadSpeed = 0;
                                    PlayMusic(t[12] * 2, false, 0);
                                } else {
                                    StopMusic();
                                }
                                t[97] = 100;
                                ef[53] |= 65536;
                                break proc;
                            } else {
                                if (langnum == 0) {
                                    this.battleMessage[0] = "";
                                    this.battleMessage[1] = "逃げ切ることが出来なかった！";
                                    this.battleMessage[2] = "";
                                } else {
                                    this.battleMessage[0] = "";
                                    this.battleMessage[1] = "The escape was thwarted!";
                                    this.battleMessage[2] = "";
                                }
                                BtDrawOn(8);
                                break proc;
                            }
                        case 50:
                            BtDrawOff(8);
                            t[95] = 17;
                            // After a failed escape the party loses its chosen actions and the
                            // enemies act alone this turn.
                            for (int i = 0; i < 3; i++) {
                                fighter[i][42] = 0;
                            }
                            t[97] = 0;
                        default:
                            break proc;
                    }
                case 4:
                    // This state only waits: the menu input after the switch decides what happens
                    // next.
                    break;
                case 5:
                    labelMozi[0] = "戻る";
                    BtDrawOn(1);
                    // t[6] holds this frame's input bits and t[5] the previous frame's, so input
                    // is acted on only when it changes. In this method 131072 cancels, 65568
                    // confirms, 33024 moves forward and 4100 moves back.
                    if (t[6] != t[5]) {
                        if ((t[6] & 131072) != 0) {
                            SoundIn(37);
                            BtDrawOff(1);
                            btCmdData[1][0] = 1;
                            t[98] = 1;
                            t[95] = 4;
                        } else if ((t[6] & 65568) != 0) {
                            SoundIn(36);
                            BtDrawOff(1);
                            t[95] = 6;
                            t[57] = t[21];
                            t[223] = 1;
                            SetEventer(1, 3);
                            t[74] = 1;
                        } else if ((t[6] & 33024) != 0) {
                            SoundIn(35);
                            t[21] = t[21] + 1;
                            // The cursor wraps within the p[35] members in both directions.
                            if (t[21] >= p[35]) {
                                t[21] = 0;
                            }
                        } else if ((t[6] & 4100) != 0) {
                            SoundIn(35);
                            t[21] = t[21] - 1;
                            if (t[21] < 0) {
                                t[21] = p[35] - 1;
                            }
                        }
                    }
                    break proc;
                case 6:
                    if (t[74] == 0) {
                        t[92] = 0;
                        t[226] = 0;
                        t[95] = 5;
                        t[21] = t[57];
                        SetPartyStatus(t[57], 15);
                        // Only the first three members have battle slots to refresh.
                        if (t[57] < 3) {
                            SetBattlePartyData(t[57], t[57]);
                        }
                    }
                    break proc;
                case 7:
                    if (!f[55]) {
                        btCmdData[1][0] = 1;
                        t[98] = 1;
                        t[95] = 4;
                    }
                    break proc;
                case 12:
                    t[24] = 0;
                    t[150] = 2;
                    t[95] = 13;
                    ExDrawOn(48);
                    labelMozi[0] = "戻る";
                    btCmdData[1][8] = 1;
                case 13:
                    // Skill list selection
                    if (t[24] == -1) {
                        listSelect[0].onDisp = false;
                        exData[0] = 0;
                        switch (t[85]) {
                            case -1:
                                ExDrawOff(48);
                                exData[0] = 1;
                                t[95] = 4;
                                btCmdData[t[98]][8] = 0;
                                btCmdData[t[98]][0] = 1;
                                break;
                        }
                        if (exData[0] != 1) {
                            ExDrawOff(48);
                            btCmdData[1][0] = 0;
                            t[95] = 16;
                            t[152] = 0;
                            fighter[t[99]][42] = 1;
                            if (SKILL_CHECK) {
                                fighter[t[99]][51] = t[85];
                                fighter[t[99]][61] = -1;
                            } else {
                                exData[0] = machinaSet[partyData[t[99]][1]][t[85]][1];
                                exData[1] = machinaSet[partyData[t[99]][1]][t[85]][0];
                                fighter[t[99]][61] = -1;
                                exData[2] = GetMachinaSkillKind(partyData[t[99]][1], t[85]);
                                // The upper 16 bits carry the skill level
                                if (exData[0] <= 0 || exData[2] != 0 || this.lastSkillKindAdd >= 0) {
                                    // The low 16 bits are the skill number. The high 16 bits hold
                                    // the level: the product of machinaSkillData[..][16] and
                                    // machinaSkillUser[..][1]. Code that reads slot 51 masks with
                                    // 65535 or shifts by 16 to split them.
                                    fighter[t[99]][51] = GetMachinaSkillNumber(partyData[t[99]][1], t[85]) | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                    // When an added skill of kind 55 is set, it is queued in slot
                                    // 61 as a follow-up with the same level bits.
                                    if (exData[0] > 0 && this.lastSkillKindAdd == 55) {
                                        fighter[t[99]][61] = this.lastSkillNumberAdd | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                    }
                                } else {
                                    fighter[t[99]][51] = GetMachinaSkillNumber(partyData[t[99]][1], t[85]) | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                }
                                // With bit 16777216 of word 67, the action is copied into the
                                // second slot and the member acts twice this turn.
                                if ((fighter[t[99]][67] & 16777216) != 0) {
                                    fighter[t[99]][52] = fighter[t[99]][51];
                                    fighter[t[99]][62] = fighter[t[99]][61];
                                    fighter[t[99]][50] = 2;
                                }
                            }
                            // Skill 94 chooses its follow-up at random, and then targeting is
                            // skipped entirely: the cursor moves to the next member.
                            if ((fighter[t[99]][51] & 65535) == 94) {
                                // Skill 94 picks a random follow-up skill
                                if (rnd.nextInt(100) <= (machinaSkillUser[exData[1]][1] * 5) + 50) {
                                    exData[9] = 6;
                                    for (int i = 0; i < 6; i++) {
                                        exData[i + 10] = i;
                                    }
                                    // A positive exData[0] adds a seventh candidate whose value is
                                    // exData[0] - 1. The switch below has no case for it, so
                                    // exData[7] keeps its earlier value in that case.
                                    if (exData[0] > 0) {
                                        exData[16] = exData[0] - 1;
                                        exData[9] = 7;
                                    }
                                    exData[8] = exData[rnd.nextInt(exData[9]) + 10];
                                    switch (exData[8]) {
                                        case 0:
                                            exData[7] = 126;
                                            break;
                                        case 1:
                                            exData[7] = 129;
                                            break;
                                        case 2:
                                            exData[7] = 128;
                                            break;
                                        case 3:
                                            exData[7] = 127;
                                            break;
                                        case 4:
                                            exData[7] = 125;
                                            break;
                                        case 5:
                                            exData[7] = 124;
                                            break;
                                    }
                                    fighter[t[99]][61] = exData[7] | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                } else {
                                    // This is the fallback follow-up: skill 130 or 131 with equal
                                    // chance, carrying the same level bits.
                                    fighter[t[99]][61] = ((rnd.nextInt() & 1) + 130) | ((machinaSkillData[exData[1]][16] * machinaSkillUser[exData[1]][1]) << 16);
                                }
                                // Bit 0 of skillData[..][5] set means the skill targets its own
                                // side (slot 0); clear means it targets the enemy (slot 6).
                                switch (skillData[65535 & fighter[t[99]][61]][5] & 1) {
                                    case 0:
                                        fighter[t[99]][43] = 6;
                                        break;
                                    case 1:
                                        fighter[t[99]][43] = 0;
                                        break;
                                }
                                t[99] = t[99] + 1;
                                t[95] = 2;
                                t[111] = 1;
                                btCmdData[1][0] = 0;
                                t[98] = -1;
                            }
                            BtDrawOff(7);
                            // The initial target cursor is on the side matching the skill: 6 is
                            // the first enemy slot and 0 the first party slot.
                            switch (skillData[65535 & fighter[t[99]][51]][5] & 1) {
                                case 0:
                                    t[21] = 6;
                                    break;
                                case 1:
                                    t[21] = 0;
                                    break;
                            }
                            break proc;
                        } else {
                            break proc;
                        }
                    } else {
                        break proc;
                    }
                case 14:
                    t[24] = 0;
                    t[150] = 2;
                    t[95] = 15;
                    labelMozi[0] = "戻る";
                    ExDrawOn(27);
                    t[57] = t[99];
                case 15:
                    // Item list selection
                    if (t[24] == -1) {
                        ExDrawOff(27);
                        listSelect[0].onDisp = false;
                        if (t[85] == -1) {
                            t[95] = 4;
                            btCmdData[t[98]][8] = 0;
                            break proc;
                        } else {
                            // The item's skill decides whether the cursor starts on the enemy side
                            // or the party side.
                            switch (skillData[itemData[t[85]][2]][5] & 1) {
                                case 0:
                                    t[21] = 6;
                                    break;
                                case 1:
                                    t[21] = 0;
                                    break;
                            }
                            t[95] = 16;
                            t[152] = 0;
                            fighter[t[99]][42] = 1;
                            fighter[t[99]][51] = itemData[t[85]][2];
                            fighter[t[99]][61] = -1;
                            // The item index is stored so that one unit is removed from pHukuro
                            // only when the action is carried out.
                            fighter[t[99]][69] = t[85];
                            BtDrawOff(7);
                            break proc;
                        }
                    } else {
                        break proc;
                    }
                case 16:
                    // Target selection
                    BtDrawOn(3);
                    labelMozi[0] = "戻る";
                    // Skills with bit 8 in skillData[..][4] always target the user, so the cursor
                    // is forced onto the acting member.
                    if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 8) != 0) {
                        t[21] = t[99];
                    }
                    // If the cursor is on a fallen fighter, it advances to the next living one.
                    // Enemy slots 6-11 wrap around within themselves, and party slots wrap from 5
                    // back to 0. A party member flagged in index 94 stops the search for skills
                    // that target own side.
                    if (fighter[t[21]][2] * fighter[t[21]][0] == 0) {
                        do {
                            if (fighter[t[21]][94] != 0 && (skillData[fighter[t[99]][t[152] + 51] & 65535][5] & 1) == 1) {
                                break;
                            }
                            t[21] = t[21] + 1;
                            if (t[21] == 12) {
                                t[21] = 6;
                            } else if (t[21] == 6) {
                                t[21] = 0;
                            }
                        } while (fighter[t[21]][2] * fighter[t[21]][0] <= 0);
                    }
                    // Bit mask 6 of skillData[..][4] gives the area: 0 is one target, 2 a row of
                    // three, 4 a pierce through tateTarget, 6 a whole side.
                    if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 6) == 4) {
                        for (int i = 6; i < 12; i++) {
                            if (fighter[i][0] != 0) {
                                // Slots where (i / 3) & 1 is 1 are the back rows (3-5 and 9-11).
                                // They can only be picked when bit 1 of skillData[..][4] is set;
                                // otherwise the scan stops there.
                                if ((i / 3 & 1) == 1 && (skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 1) == 0) {
                                    break;
                                }
                                if (checkPushRect(fighter[i][107] + fighter[i][38], fighter[i][108] + fighter[i][39], fighter[i][109], fighter[i][110])) {
                                    gSys.ppClr();
                                    BtSelectTarget(i);
                                    // Pressing on the target that is already selected counts as
                                    // confirming it.
                                    if (t[21] == i) {
                                        t[6] = t[6] | 65536;
                                    }
                                    break;
                                }
                                if (checkTouchRect(fighter[i][107] + fighter[i][38], fighter[i][108] + fighter[i][39], fighter[i][109], fighter[i][110])) {
                                    BtSelectTarget(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        for (int i = t[21] / 6 * 6; i < t[21] / 6 * 6 + 6 && ((i / 3 & 1) != 1
                                || (skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 1) != 0); i++) {
                            if (checkPushRect(fighter[i][107] + fighter[i][38], fighter[i][108] + fighter[i][39], fighter[i][109], fighter[i][110])) {
                                gSys.ppClr();
                                if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 8) == 0) {
                                    BtSelectTarget(i);
                                }
                                if (t[21] == i) {
                                    t[6] = t[6] | 65536;
                                }
                                break;
                            }
                            if (checkTouchRect(fighter[i][107] + fighter[i][38], fighter[i][108] + fighter[i][39], fighter[i][109], fighter[i][110])) {
                                if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 8) == 0) {
                                    BtSelectTarget(i);
                                }
                                break;
                            }
                        }
                    }
                    exData[0] = 0;
                    if (t[6] != t[5]) {
                        if ((t[6] & 131072) != 0) {
                            SoundIn(37);
                            // Cancel on the first target returns to the menu that opened this
                            // selection, chosen by t[112]. Cancel on a later target steps back one
                            // target of the same member.
                            if (t[152] == 0) {
                                fighter[t[99]][50] = 1;
                                BtDrawOff(3);
                                switch (t[112]) {
                                    case 6:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                        btCmdData[1][0] = 1;
                                        btCmdData[1][8] = 0;
                                        BtDrawOn(7);
                                        t[95] = 4;
                                        break;
                                    case 8:
                                        btCmdData[1][0] = 1;
                                        btCmdData[1][8] = 0;
                                        BtDrawOn(7);
                                        t[95] = 4;
                                        for (int i = 0; i < 3; i++) {
                                            if (f[i + 48]) {
                                                f[i + 48] = false;
                                                fighter[i][42] = 0;
                                            }
                                        }
                                        break;
                                    case 9:
                                        btCmdData[1][0] = 1;
                                        btCmdData[1][8] = 0;
                                        BtDrawOn(7);
                                        t[95] = 12;
                                        listSelect[0].onDisp = true;
                                        break;
                                    case 10:
                                        BtDrawOn(7);
                                        t[95] = 14;
                                        listSelect[0].onDisp = true;
                                        break;
                                    case 12:
                                        BtDrawOn(7);
                                        t[95] = 12;
                                        listSelect[0].onDisp = true;
                                        break;
                                }
                            } else {
                                t[152] = t[152] - 1;
                            }
                        } else if ((t[6] & 65568) != 0) {
                            SoundIn(36);
                            if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 6) == 4) {
                                // Pierce skills store 6 plus the tateAttack entry for the cursor
                                // position instead of the cursor itself.
                                fighter[t[99]][t[152] + 43] = 6 + tateAttack[t[21] * 2];
                            } else {
                                fighter[t[99]][t[152] + 43] = t[21];
                            }
                            t[152] = t[152] + 1;
                            // fighter[..][50] is the number of actions this member takes this
                            // turn. When all its targets are chosen, the next member is asked.
                            if (t[152] >= fighter[t[99]][50]) {
                                t[99] = t[99] + 1;
                                t[95] = 2;
                                t[111] = 1;
                                btCmdData[1][0] = 0;
                                t[98] = -1;
                                BtDrawOff(3);
                            }
                        } else if ((skillData[65535 & fighter[t[99]][t[152] + 51]][4] & 8) == 0) {
                            BtSelectTarget(-1);
                        }
                    }
                    break proc;
                case 17:
                    // Turn setup: action order by speed and enemy action choice
                    copyAction[4] = fighter[0][51];
                    copyAction[5] = fighter[1][51];
                    copyAction[6] = fighter[2][51];
                    labelMozi[0] = "";
                    t[115] = 0;
                    t[116] = 0;
                    // Each battleAllLog line is cleared for the new turn's log.
                    for (int i = 0; i < 500; i++) {
                        battleAllLog[i] = "";
                    }
                    exData[15] = 0;
                    for (int i = 0; i < 13; i++) {
                        if (fighter[i][0] != 0) {
                            // Initiative is speed plus a random 0..(speed + 2) / 2 - 1 steps of
                            // 10. For example, speed 20 gives 20 + 0..100, so between 20 and 120.
                            // Skill 9 always acts first with 9999.
                            exData[i] = fighter[i][27] + (rnd.nextInt((fighter[i][27] + 2) / 2) * 10);
                            if ((fighter[i][51] & 65535) == 9) {
                                exData[i] = 9999;
                            }
                        }
                    }
                    // This is an insertion sort into battleSpeed by falling initiative. A new
                    // fighter is placed before the first entry that is not larger, so on a tie the
                    // higher slot number acts first. If no such entry exists, it stays at the end,
                    // where line 589 put it.
                    for (int i = 0; i < 13; i++) {
                        if (fighter[i][0] != 0) {
                            battleSpeed[exData[15]] = i;
                            int j = 0;
                            while (j < exData[15]) {
                                if (exData[battleSpeed[j]] > exData[i]) {
                                    j++;
                                    continue;
                                }
                                for (int s = exData[15] - 1; s >= j; s--) {
                                    battleSpeed[s + 1] = battleSpeed[s];
                                }
                                battleSpeed[j] = i;
                                break;
                            }
                            exData[15] = exData[15] + 1;
                        }
                    }
                    // t[104] is the number of fighters in the turn order. This loop covers slot
                    // 12, but the selection loops below cover only 0-11.
                    t[104] = exData[15];
                    for (int i = 6; i < 12; i++) {
                        if (fighter[i][0] != 0) {
                            fighter[i][42] = 1;
                            exData[10] = 0;
                            // Enemy front-row slots 6-8 may use any of their skills. Back-row
                            // slots 9-11 only use skills with bit 1 or 4 in skillData[..][4]. An
                            // enemy with no usable skill does nothing this turn.
                            for (int j = 0; j < enemyData[fighter[i][6]][37]; j++) {
                                if (i < 9 || (skillData[enemyData[fighter[i][6]][j + 38]][4] & 5) != 0) {
                                    // The candidate list reuses exData[0..], overwriting the
                                    // initiative values. This is only possible because battleSpeed
                                    // is already built.
                                    exData[exData[10] + 0] = j;
                                    exData[10] = exData[10] + 1;
                                }
                            }
                            if (exData[10] == 0) {
                                fighter[i][42] = 0;
                            } else {
                                fighter[i][49] = 0;
                                // An enemy picks one action, with target and animation, for each
                                // of its fighter[..][50] actions this turn.
                                while (fighter[i][49] < fighter[i][50]) {
                                    int[] ex = new int[20];
                                    switch (fighter[i][6]) {
                                        case 70:
                                            // Enemy 70 uses slot 7 whenever t[78] % 8 is 2, and
                                            // otherwise one of the first seven candidate entries.
                                            if ((t[78] & 7) == 2) {
                                                exData[11] = 7;
                                            } else {
                                                exData[11] = exData[rnd.nextInt(7) + 0];
                                            }
                                            t[78]++;
                                            break;
                                        case 71:
                                            // Enemy 71 opens with slots 6, 3 and 0, then acts at
                                            // random. At step 6 it uses slot 1 and resets t[78] to
                                            // -1, so the increment below starts the cycle again at
                                            // 0.
                                            switch (t[78]) {
                                                case 0:
                                                    exData[11] = 6;
                                                    break;
                                                case 1:
                                                    exData[11] = 3;
                                                    break;
                                                case 2:
                                                    exData[11] = 0;
                                                    break;
                                                case 6:
                                                    exData[11] = 1;
                                                    t[78] = -1;
                                                    break;
                                                default:
                                                    // A roll of 2 sets nothing, so exData[11] keeps its
                                                    // previous value.
                                                    switch (rnd.nextInt(3)) {
                                                        case 0:
                                                            exData[11] = 5;
                                                            break;
                                                        case 1:
                                                            exData[11] = 1;
                                                            break;
                                                    }
                                            }
                                            t[78]++;
                                            break;
                                        case 73:
                                            // Enemy 73 uses one of slots 0, 6 or 7 on every eighth
                                            // action. Otherwise it uses slot 1 or 3 one time in
                                            // five each, and slot 4 the rest of the time.
                                            if ((t[78] & 7) == 0) {
                                                switch (rnd.nextInt(3)) {
                                                    case 0:
                                                        exData[11] = 0;
                                                        break;
                                                    case 1:
                                                        exData[11] = 6;
                                                        break;
                                                    case 2:
                                                        exData[11] = 7;
                                                        break;
                                                }
                                            } else {
                                                switch (rnd.nextInt(5)) {
                                                    case 0:
                                                        exData[11] = 1;
                                                        break;
                                                    case 2:
                                                        exData[11] = 3;
                                                        break;
                                                    default:
                                                        exData[11] = 4;
                                                        break;
                                                }
                                            }
                                            t[78]++;
                                            break;
                                        case 74:
                                        case 75:
                                            // Scripted boss pattern
                                            switch (bossThink[fighter[i][6] - 74][t[78]]) {
                                                case 71:
                                                case 75:
                                                    enemyData[fighter[i][6]][44] = bossThink[fighter[i][6] - 74][t[78]];
                                                    exData[11] = 6;
                                                    break;
                                                case 132:
                                                case 134:
                                                case 135:
                                                    enemyData[fighter[i][6]][45] = bossThink[fighter[i][6] - 74][t[78]];
                                                    exData[11] = 7;
                                                    break;
                                                default:
                                                    exData[11] = bossThink[fighter[i][6] - 74][t[78]];
                                                    break;
                                            }
                                            t[78]++;
                                            // The pattern is laid out in blocks of four: two
                                            // actions, then two jump entries. After the second
                                            // action, one jump entry is read at random. 255
                                            // restarts the pattern at 0. A value v moves v blocks
                                            // forward to the start of that block: from t[78] = 6
                                            // (block 1) with v = 3, 6 + 8 + 2 = 16, which is block
                                            // 4.
                                            if ((t[78] & 3) == 2) {
                                                if (bossThink[fighter[i][6] - 74][t[78] + rnd.nextInt(2)] == 255) {
                                                    t[78] = 0;
                                                } else {
                                                    t[78] += ((bossThink[fighter[i][6] - 74][t[78] + rnd.nextInt(2)] - 1) * 4) + 2;
                                                }
                                            }
                                            break;
                                        case 93:
                                            // copyAction[0] holds one bit per party member whose
                                            // skill was recorded (line 1315). With none yet, this
                                            // enemy uses slot 0 one time in four.
                                            if (copyAction[0] == 0) {
                                                if (rnd.nextInt(4) == 0) {
                                                    exData[11] = 0;
                                                } else {
                                                    exData[11] = exData[rnd.nextInt(7) + 0];
                                                }
                                            } else if (rnd.nextInt(4) == 0) {
                                                exData[11] = 7;
                                            } else if (rnd.nextInt(4) == 0) {
                                                exData[11] = 7;
                                            } else {
                                                exData[11] = exData[rnd.nextInt(7) + 0];
                                            }
                                            break;
                                        default:
                                            exData[11] = exData[rnd.nextInt(exData[10]) + 0];
                                            break;
                                    }
                                    fighter[i][42] = 1;
                                    // Enemy actions store the plain skill number with no level
                                    // bits, and an empty follow-up.
                                    fighter[i][fighter[i][49] + 51] = enemyData[fighter[i][6]][exData[11] + 38];
                                    fighter[i][fighter[i][49] + 61] = -1;
                                    // Skill 168 copies one of the party's recorded skills and
                                    // keeps it in slot 61. It loops until it draws a non-zero
                                    // entry from copyAction[1..3].
                                    if (fighter[i][fighter[i][49] + 51] == 168) {
                                        // Copies one of the skills the party has used
                                        int skill = 0;
                                        do {
                                            skill = copyAction[rnd.nextInt(3) + 1];
                                        } while (skill == 0);
                                        fighter[i][fighter[i][49] + 61] = skill;
                                        // The copied skill runs through carrier skill 175, 176 or
                                        // 177. The choice depends on whether skillData[..][4] is
                                        // above 1 and on bit 0 of skillData[..][5]. When [4] is at
                                        // most 1 and bit 0 is clear, 168 itself stays.
                                        if (skillData[skill][4] > 1) {
                                            if ((skillData[skill][5] & 1) == 0) {
                                                fighter[i][fighter[i][49] + 51] = 175;
                                            } else {
                                                fighter[i][fighter[i][49] + 51] = 177;
                                            }
                                        } else if ((skillData[skill][5] & 1) == 1) {
                                            fighter[i][fighter[i][49] + 51] = 176;
                                        }
                                    }
                                    if ((skillData[fighter[i][fighter[i][49] + 51]][5] & 1) == 0) {
                                        // Offensive: party members with a lower value at index 30 are more likely to be chosen
                                        ex[10] = 0;
                                        ex[12] = 0;
                                        for (int j = 0; j < 3; j++) {
                                            if (fighter[j][0] != 0) {
                                                ex[ex[10] + 0] = j;
                                                ex[j + 15] = fighter[j][30] * fighter[j][30];
                                                ex[12] = ex[12] + ex[j + 15];
                                                ex[10] = ex[10] + 1;
                                            }
                                        }
                                        // With one living member there is nothing to weigh, so
                                        // that member is the target.
                                        if (ex[10] == 1) {
                                            fighter[i][fighter[i][49] + 43] = ex[0];
                                        } else {
                                            for (int j = 0; j < 3; j++) {
                                                if (fighter[j][0] != 0) {
                                                    ex[j + 15] = ex[12] - ex[j + 15];
                                                }
                                            }
                                            ex[12] = 0;
                                            ex[10] = 0;
                                            for (int j = 0; j < 3; j++) {
                                                if (fighter[j][0] != 0) {
                                                    ex[ex[10] + 0] = j;
                                                    ex[12] = ex[12] + ex[j + 15];
                                                    // ex[3..] hold running totals for a weighted pick.
                                                    // The last living member needs no comparison and
                                                    // takes what is left after the loop.
                                                    ex[ex[10] + 3] = ex[12];
                                                    ex[10] = ex[10] + 1;
                                                }
                                            }
                                            ex[13] = rnd.nextInt(ex[12]);
                                            fighter[i][fighter[i][49] + 43] = -1;
                                            for (int j = 0; j < ex[10] - 1; j++) {
                                                if (ex[13] < ex[j + 3]) {
                                                    fighter[i][fighter[i][49] + 43] = ex[j];
                                                    break;
                                                }
                                            }
                                            if (fighter[i][fighter[i][49] + 43] < 0) {
                                                fighter[i][fighter[i][49] + 43] = ex[ex[10] - 1];
                                            }
                                        }
                                    } else {
                                        int hojoTarget = 0;
                                        // Support skills pick a random living enemy slot, or the
                                        // user itself when bit 8 of skillData[..][4] is set.
                                        if ((skillData[fighter[i][fighter[i][49] + 51]][4] & 8) == 0) {
                                            for (int j = 6; j < 12; j++) {
                                                if (fighter[j][0] != 0) {
                                                    ex[hojoTarget + 0] = j;
                                                    hojoTarget++;
                                                }
                                            }
                                            fighter[i][fighter[i][49] + 43] = ex[rnd.nextInt(hojoTarget)];
                                        } else {
                                            fighter[i][fighter[i][49] + 43] = i;
                                        }
                                    }
                                    // Index 56 stores the animation used by each action, read back
                                    // at line 986.
                                    fighter[i][fighter[i][49] + 56] = enemyData[fighter[i][6]][exData[11] + 46];
                                    fighter[i][49] = fighter[i][49] + 1;
                                }
                            }
                        }
                    }
                    for (int i = 0; i < 12; i++) {
                        // Actions whose skill kind ([6]) is 4 are carried out as defending, state
                        // 6. Bit 1048576 of word 67 makes that state skip its "is defending" log
                        // line.
                        if (fighter[i][0] != 0 && fighter[i][42] == 1 && skillData[65535 & fighter[i][51]][6] == 4) {
                            fighter[i][42] = 6;
                            fighter[i][67] = 1048576 | fighter[i][67];
                        }
                    }
                    // Every fighter starts its first action of the turn.
                    for (int i = 0; i < 12; i++) {
                        fighter[i][49] = 0;
                    }
                    t[95] = 19;
                    t[103] = 0;
                    t[97] = 0;
                    break proc;
                case 19:
                    // Execute the actions in speed order
                    if (t[6] != t[5] && f[57] && (t[6] & 262144) != 0) {
                        f[57] = false;
                    }
                    if (f[57]) {
                        labelMozi[1] = "解除";
                    } else {
                        labelMozi[1] = "";
                    }
                    if (t[97] == 1) {
                        t[120] = 0;
                        t[119] = 0;
                        exData[0] = 0;
                        exData[1] = 0;
                        exData[2] = 0;
                        exData[3] = 0;
                        for (int i = 0; i < 15; i++) {
                            // Living fighters are counted per group of three (i / 3): 0 and 1 are
                            // the party, 2 the front enemy row, 3 the back enemy row. Party
                            // members with bit 8388608 of word 66 do not count, but enemies with
                            // it do.
                            if (fighter[i][2] * fighter[i][0] > 0 && ((fighter[i][66] & 8388608) == 0 || i >= 6)) {
                                exData[i / 3] = exData[i / 3] + 1;
                            }
                        }
                        // No able party member left means defeat. No enemy in either row means
                        // victory.
                        if (exData[0] == 0) {
                            t[95] = 22;
                            t[97] = 0;
                            t[107] = 1;
                            battleLog[0] = "";
                            battleLog[1] = "";
                            battleLog[2] = "";
                            StopMusic();
                            break proc;
                        } else if (exData[2] + exData[3] == 0) {
                            t[95] = 23;
                            t[97] = 0;
                            t[107] = 1;
                            battleLog[0] = "";
                            battleLog[1] = "";
                            battleLog[2] = "";
                            StopMusic();
                            labelMozi[1] = "";
                            break proc;
                        } else {
                            if (exData[2] == 0) {
                                // Front enemy row is gone: move the back row forward
                                t[95] = 20;
                                t[97] = 0;
                                for (int i = 0; i < 15; i++) {
                                    // The front enemy row is dropped from the turn order, and
                                    // back-row entries are renumbered by 3 to follow their data.
                                    // The data moves from slots 9-11 to 6-8 in 111-int records.
                                    if (battleSpeed[i] / 3 == 2) {
                                        battleSpeed[i] = -1;
                                    }
                                    if (battleSpeed[i] / 3 == 3) {
                                        battleSpeed[i] = battleSpeed[i] - 3;
                                    }
                                }
                                for (int i = 0; i < 3; i++) {
                                    System.arraycopy(fighter[i + 9], 0, fighter[i + 6], 0, 111);
                                    fighterName[i + 6] = fighterName[i + 9];
                                    fighter[i + 9][0] = 0;
                                    fighter[i + 9][94] = 0;
                                    fighter[i + 9][2] = 0;
                                }
                                break proc;
                            }
                            // All entries in the turn order have acted, so end-of-turn processing
                            // starts.
                            if (t[103] >= t[104]) {
                                t[95] = 21;
                                t[97] = 0;
                                break proc;
                            } else if (battleSpeed[t[103]] < 0) {
                                t[97] = 0;
                                t[103] = t[103] + 1;
                                break proc;
                            } else {
                                t[100] = battleSpeed[t[103]];
                                // The target comes from slot 43 plus the index of the current
                                // action.
                                t[101] = fighter[t[100]][fighter[t[100]][49] + 43];
                                if (fighter[t[100]][2] * fighter[t[100]][0] == 0) {
                                    t[97] = 0;
                                    t[103] = t[103] + 1;
                                    break proc;
                                } else {
                                    t[117] = fighter[t[100]][42];
                                    t[114] = 0;
                                    t[97] = 2;
                                    // Images in charImage[1] are released before each action.
                                    for (int i = 0; i < 56; i++) {
                                        this.charImage[1][i] = null;
                                    }
                                    System.gc();
                                }
                            }
                        }
                    }
                    switch (t[117]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            switch (t[97]) {
                                case 2:
                                    {
                                        // A target that fell since commands were chosen is
                                        // replaced. Enemy slots 6-11 wrap within themselves and
                                        // party slots wrap from 5 to 0. Back-row slots fall back
                                        // to 6 unless the skill has bit 1 or 4. The search stops
                                        // on a flagged party member for skill kinds 7 and 8.
                                        if (fighter[t[101]][2] == 0) {
                                            do {
                                                if (fighter[t[101]][94] != 0 && t[101] < 6
                                                        && (skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][6] == 7
                                                        || skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][6] == 8)) {
                                                    break;
                                                }
                                                t[101]++;
                                                if (t[101] == 12) {
                                                    t[101] = 6;
                                                } else if (t[101] == 6) {
                                                    t[101] = 0;
                                                }
                                                if (t[101] >= 9 && (skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][4] & 5) == 0) {
                                                    t[101] = 6;
                                                }
                                            } while (fighter[t[101]][2] * fighter[t[101]][0] <= 0);
                                        }
                                        // Sleep, deep sleep and paralysis cost the turn. The
                                        // counter jumps to 480 so that only the end-of-action
                                        // steps still run.
                                        if ((fighter[t[100]][66] & 1048576) != 0) {
                                            t[97] = 480;
                                            if (langnum == 0) {
                                                SetBattleLog("<attacker>は爆睡している");
                                                break proc;
                                            }
                                            SetBattleLog("<attacker> is in a deep sleep.");
                                            break proc;
                                        }
                                        if ((fighter[t[100]][66] & 524288) != 0) {
                                            t[97] = 480;
                                            if (langnum == 0) {
                                                SetBattleLog("<attacker>は眠っている");
                                                break proc;
                                            }
                                            SetBattleLog("<attacker> is asleep.");
                                            break proc;
                                        }
                                        if ((fighter[t[100]][66] & 8388608) != 0) {
                                            t[97] = 480;
                                            if (langnum == 0) {
                                                SetBattleLog("<attacker>はマヒしている");
                                                break proc;
                                            }
                                            SetBattleLog("<attacker> is paralyzed.");
                                            break proc;
                                        }
                                        int i = t[117];
                                        t[102] = fighter[t[100]][fighter[t[100]][49] + 51] & 65535;
                                        t[181] = fighter[t[100]][fighter[t[100]][49] + 51] >> 16 & 65535;
                                        // Action state 3 is a counter attack and gets its own log
                                        // line instead of the skill's log.
                                        if (t[117] == 3) {
                                            if (langnum == 0) {
                                                SetBattleLog("<attacker>のｶｳﾝﾀｰ！");
                                            } else {
                                                SetBattleLog("<attacker>'s counter attack!");
                                            }
                                        } else if (skillData[t[102]][15] >= 0) {
                                            SetBattleLog(skillLog[skillData[t[102]][15]]);
                                        }
                                        if (t[100] >= 6) {
                                            // Enemy: wait for its attack animation
                                            fighter[t[100]][41] = fighter[t[100]][fighter[t[100]][49] + 56];
                                            if (t[117] == 3) {
                                                fighter[t[100]][41] = 2;
                                            } else if (t[117] == 5) {
                                                fighter[t[100]][41] = 0;
                                            }
                                            fighter[t[100]][40] = -1;
                                            exData[9] = enemyData[fighter[t[100]][6]][54];
                                            exData[10] = actionData[0][enemyData[fighter[t[100]][6]][54]][fighter[t[100]][41] * 6 + 2];
                                            if (exData[10] == 0) {
                                                exData[10] = actionData[0][enemyData[fighter[t[100]][6]][54]][fighter[t[100]][41] * 6 + 1];
                                            }
                                            // This waits for the enemy's animation before the MP
                                            // step. With exData[10] = 12, t[97] becomes 87. It is
                                            // incremented to 88 at the end of this call and
                                            // reaches case 100 twelve calls later.
                                            t[97] = 99 - exData[10];
                                            break proc;
                                        }
                                        // Party actions have no animation to wait for, so the
                                        // counter skips ahead and the MP step runs a few frames
                                        // later.
                                        t[97] = 95;
                                        break proc;
                                    }
                                case 100:
                                    // MP cost
                                    if (t[100] / 3 != 1 && (fighter[t[100]][67] & 524288) == 0) {
                                        if ((fighter[t[100]][67] & 4194304) != 0) {
                                            // Bit 4194304 halves the cost, rounding up: a cost of
                                            // 7 becomes 4.
                                            if (fighter[t[100]][4] < (skillData[t[102]][1] + 1) / 2) {
                                                if (langnum == 0) {
                                                    SetBattleLog("MPが足りない！");
                                                } else {
                                                    SetBattleLog("MP are too low!");
                                                }
                                                t[97] = 480;
                                                break proc;
                                            }
                                            fighter[t[100]][4] -= (skillData[t[102]][1] + 1) / 2;
                                            // A plain break continues to the effect display after
                                            // the inner switch.
                                            break;
                                        }
                                        if (fighter[t[100]][4] < skillData[t[102]][1]) {
                                            if (langnum == 0) {
                                                SetBattleLog("MPが足りない！");
                                            } else {
                                                SetBattleLog("MP are too low!");
                                            }
                                            t[97] = 480;
                                            break proc;
                                        }
                                        fighter[t[100]][4] -= skillData[t[102]][1];
                                    }
                                    break;
                                case 101:
                                    break;
                                case 200:
                                    // Apply damage to the targets
                                    t[108] = 3;
                                    // The item used is removed here, when its effect lands.
                                    if (fighter[t[100]][69] >= 0) {
                                        pHukuro[fighter[t[100]][69]]--;
                                    }
                                    exData[0] = 0;
                                    switch (skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][4] & 6) {
                                        case 2:
                                            for (int i = 0; i < 3; i++) {
                                                exData[0] += DamageEntry(t[100], t[101] / 3 * 3 + i, false, 0);
                                            }
                                            break;
                                        case 4:
                                            // A pierce hits the entry behind the target first, if
                                            // it is still alive, and then falls into the default
                                            // case for the main target.
                                            if (t[101] >= 6 && fighter[tateTarget[t[101] - 6] + 6][2] > 0) {
                                                exData[0] += DamageEntry(t[100], tateTarget[t[101] - 6] + 6, false, 0);
                                            }
                                        default:
                                            exData[0] += DamageEntry(t[100], t[101], false, 0);
                                            break;
                                        case 6:
                                            // A side-wide skill aimed at the party covers only
                                            // slots 0-2. Against enemies it covers all six slots.
                                            if (t[101] < 6) {
                                                for (int i = 0; i < 3; i++) {
                                                    exData[0] += DamageEntry(t[100], t[101] / 6 * 6 + i, false, 0);
                                                }
                                                break;
                                            }
                                            for (int i = 0; i < 6; i++) {
                                                exData[0] += DamageEntry(t[100], t[101] / 6 * 6 + i, false, 0);
                                            }
                                            break;
                                    }
                                    t[97] = 205;
                                    // If any damage was done, a chained skill (skillData[..][14])
                                    // or the queued follow-up in slot 61 replays from the MP step.
                                    // Slot 61 is reset to -1 so the follow-up runs only once.
                                    if (exData[0] > 0) {
                                        if (skillData[t[102]][14] >= 0) {
                                            t[102] = skillData[t[102]][14];
                                            t[97] = 100;
                                        } else if (fighter[t[100]][fighter[t[100]][49] + 61] >= 0) {
                                            // Skill 94's follow-up also writes its own log line.
                                            if (t[102] == 94) {
                                                t[102] = fighter[t[100]][fighter[t[100]][49] + 61] & 65535;
                                                if (skillData[t[102]][15] >= 0) {
                                                    SetBattleLog(skillLog[skillData[t[102]][15]]);
                                                }
                                            } else {
                                                t[102] = fighter[t[100]][fighter[t[100]][49] + 61] & 65535;
                                            }
                                            fighter[t[100]][fighter[t[100]][49] + 61] = -1;
                                            t[97] = 100;
                                        }
                                    }
                                    break proc;
                                case 215:
                                    // Knockouts, rewards, drops and quest kill counts, then queued status changes
                                    t[97] = 240;
                                    for (int i = 0; i < 12; i++) {
                                        if (fighter[i][2] == 0 && fighter[i][0] != 0) {
                                            fighter[i][0] = 0;
                                            fighter[i][66] = 0;
                                            // The mask keeps only the listed bits of word 67
                                            // across the knockout, including the revival flag
                                            // checked at line 1262.
                                            fighter[i][67] &= 54525952;
                                            if (i >= 6) {
                                                EntryEffect(enemyData[fighter[i][6]][29], fighter[i][38], fighter[i][39]);
                                                t[108] = 3;
                                                if (langnum == 0) {
                                                    SetBattleLog(fighterName[i] + "を倒した！");
                                                } else {
                                                    SetBattleLog("Defeated " + fighterName[i] + "!");
                                                }
                                                // These are totals for the end of battle: t[124]
                                                // experience, t[151] the second reward and t[125]
                                                // the third, later added to p[13].
                                                t[124] += enemyData[fighter[i][6]][30];
                                                t[151] += enemyData[fighter[i][6]][31];
                                                t[125] += enemyData[fighter[i][6]][32];
                                                for (int j = 0; j < 2; j++) {
                                                    if (enemyData[fighter[i][6]][j * 2 + 33] >= 0) {
                                                        for (int dp = 0; dp < 1; dp++) {
                                                            if (rnd.nextInt(100) <= enemyData[fighter[i][6]][j * 2 + 34] || EFCheck(2209)) {
                                                                if (enemyData[fighter[i][6]][j * 2 + 34] == 100) {
                                                                    dp = 10;
                                                                }
                                                                int s;
                                                                // Drops are merged by item id, so a repeated drop
                                                                // raises the count and t[143] counts distinct items.
                                                                for (s = 0; s < t[143]; s++) {
                                                                    if (dropItemStock[s][0] == enemyData[fighter[i][6]][j * 2 + 33]) {
                                                                        dropItemStock[s][1]++;
                                                                        break;
                                                                    }
                                                                }
                                                                if (s >= t[143]) {
                                                                    dropItemStock[t[143]][0] = (short) enemyData[fighter[i][6]][j * 2 + 33];
                                                                    dropItemStock[t[143]][1] = 1;
                                                                    t[143]++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                for (int j = 0; j < 100; j++) {
                                                    int s = questList[j];
                                                    // ef is a bitset in which bit n is ef[n / 32] bit n
                                                    // % 32. A quest counts kills while its bit at s+400
                                                    // is set and its bit at s+800 is clear. It also
                                                    // needs its bit at s+500 clear unless
                                                    // questData[s][1] is 1, and questData[s][6] must be
                                                    // 1.
                                                    if ((ef[(s + 400) / 32] & 1 << (s + 400 & 31)) != 0
                                                            && (ef[(s + 800) / 32] & 1 << (s + 800 & 31)) == 0
                                                            && ((ef[(s + 500) / 32] & 1 << (s + 500 & 31)) == 0
                                                            || questData[s][1] != 1) && questData[s][6] == 1) {
                                                        int oset;
                                                        // Kill counts are packed 4 bits per target in
                                                        // questKillCount. The first target's mask widens to
                                                        // 255 when questData[s][9] is negative.
                                                        if (questData[s][9] < 0) {
                                                            oset = 255;
                                                        } else {
                                                            oset = 15;
                                                        }
                                                        for (int qd = 0; qd < 2; qd++) {
                                                            if (questData[s][qd * 2 + 7] == fighter[i][6]) {
                                                                // A count never passes the number required, so it
                                                                // cannot spill into the next target's bits.
                                                                if ((questKillCount[s] >> qd * 4 & oset) < questData[s][qd * 2 + 8]) {
                                                                    questKillCount[s] += 1 << qd * 4;
                                                                }
                                                                // Completion needs this target's count and, unless
                                                                // questData[s][9] is -1 for the first target, the
                                                                // other target's count as well. It then sets bit
                                                                // s+800 and adds a message to infoMationQuest.
                                                                if ((questKillCount[s] >> qd * 4 & oset) >= questData[s][qd * 2 + 8]
                                                                        && (qd == 0 && questData[s][9] == -1
                                                                        || (questKillCount[s] >> (qd + 1 & 1) * 4 & oset)
                                                                        >= questData[s][(qd + 1 & 1) * 2 + 8])) {
                                                                    ef[(s + 800) / 32] |= 1 << (s + 800 & 31);
                                                                    if (langnum == 0) {
                                                                        infoMationQuest[questClearInfo] = "依頼"
                                                                                + gSys.addZero(questData[s][45] + 1, 2)
                                                                                + "：" + questName[s][0] + "を達成";
                                                                    } else {
                                                                        infoMationQuest[questClearInfo] = "Completed Request "
                                                                                + gSys.addZero(questData[s][45] + 1, 2)
                                                                                + ":" + questName[s][0] + ".";
                                                                    }
                                                                    questClearInfo++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                t[108] = 3;
                                                if (langnum == 0) {
                                                    SetBattleLog(fighterName[i] + "は倒れた！");
                                                } else {
                                                    SetBattleLog(fighterName[i] + " was knocked down!");
                                                }
                                            }
                                            // Any knockout restarts the wait from 215, so the step
                                            // after 240 comes 25 frames later and gives time for
                                            // the defeat effect and log line. With no knockouts,
                                            // t[97] stays at 240 and case 241 follows on the next
                                            // frame.
                                            t[97] = 215;
                                        }
                                    }
                                    // setStatusData rows hold the fighter, the kind, the bit
                                    // number and an effect id. Entries whose fighter has already
                                    // left the battle are skipped without a wait.
                                    while (t[119] > t[120]) {
                                        if (fighter[setStatusData[t[120]][0]][0] == 0) {
                                            t[120]++;
                                            continue;
                                        }
                                        if (setStatusData[t[120]][3] >= 0) {
                                            EntryEffect(setStatusData[t[120]][3], fighter[setStatusData[t[120]][0]][38],
                                                    fighter[setStatusData[t[120]][0]][39]);
                                        }
                                        // Only one queued status change is applied per pass.
                                        // Setting 210 brings the counter back to 215 five frames
                                        // later, so the queue is replayed one entry at a time
                                        // until t[120] catches up with t[119].
                                        t[97] = 210;
                                        // Kinds 0 and 1 set a bit in word 66 or 67 and start its
                                        // timer from gbStateTimer. Kinds 2 and 3 instead clear the
                                        // bit in word 66 + ((kind + 1) & 1), so kind 2 clears word
                                        // 67 and kind 3 clears word 66. A clear is skipped when
                                        // the bit is not set.
                                        if (setStatusData[t[120]][2] < 2) {
                                            SetBattleLog(fighterName[setStatusData[t[120]][0]]
                                                    + gbStateInfo[setStatusData[t[120]][2]][setStatusData[t[120]][1]][0]);
                                            fighter[setStatusData[t[120]][0]][setStatusData[t[120]][2] + 66] |= 1 << setStatusData[t[120]][1];
                                            statusTimer[setStatusData[t[120]][0]][setStatusData[t[120]][2]][setStatusData[t[120]][1]] = gbStateTimer[setStatusData[t[120]][2]][setStatusData[t[120]][1]];
                                        } else {
                                            if ((fighter[setStatusData[t[120]][0]][(setStatusData[t[120]][2] + 1 & 1) + 66]
                                                    & 1 << setStatusData[t[120]][1]) == 0) {
                                                t[120]++;
                                                continue;
                                            }
                                            SetBattleLog(fighterName[setStatusData[t[120]][0]]
                                                    + gbStateInfo[setStatusData[t[120]][2] + 1 & 1][setStatusData[t[120]][1]][1]);
                                            fighter[setStatusData[t[120]][0]][(setStatusData[t[120]][2] + 1 & 1) + 66] &= ~(1 << setStatusData[t[120]][1]);
                                        }
                                        SetBattleStatus(setStatusData[t[120]][0]);
                                        t[120]++;
                                        break;
                                    }
                                    break proc;
                                case 241:
                                case 244:
                                    t[97] = 299;
                                    break proc;
                                case 300:
                                    t[97] = 349;
                                    break proc;
                                case 350:
                                    // Poison damage after the last action of the turn
                                    if ((fighter[t[100]][66] & 262144) != 0) {
                                        // Poison acts only after the fighter's last action of the
                                        // turn.
                                        if (fighter[t[100]][49] + 1 == fighter[t[100]][50]) {
                                            if (langnum == 0) {
                                                SetBattleLog(fighterName[t[100]] + "は猛毒に侵されている！");
                                            } else {
                                                SetBattleLog(fighterName[t[100]] + " is severely poisoned.");
                                            }
                                            // Severe poison takes a sixth of max HP, normal poison
                                            // a sixteenth, and neither leaves less than 1 HP. With
                                            // max HP 600 that is 100 or 37.
                                            exData[0] = fighter[t[100]][1] * 1 / 6;
                                            if (exData[0] >= fighter[t[100]][2]) {
                                                exData[0] = fighter[t[100]][2] - 1;
                                            }
                                            fighter[t[100]][2] -= exData[0];
                                            EntryNumbers(exData[0], fighter[t[100]][38], fighter[t[100]][39], 0);
                                            t[97] = 379;
                                            break proc;
                                        }
                                        t[97] = 399;
                                        break proc;
                                    }
                                    if ((fighter[t[100]][66] & 131072) != 0) {
                                        if (fighter[t[100]][49] + 1 == fighter[t[100]][50]) {
                                            if (langnum == 0) {
                                                SetBattleLog(fighterName[t[100]] + "は毒に侵されている！");
                                            } else {
                                                SetBattleLog(fighterName[t[100]] + " has been poisoned!");
                                            }
                                            exData[0] = fighter[t[100]][1] * 1 / 16;
                                            if (exData[0] >= fighter[t[100]][2]) {
                                                exData[0] = fighter[t[100]][2] - 1;
                                            }
                                            fighter[t[100]][2] -= exData[0];
                                            EntryNumbers(exData[0], fighter[t[100]][38], fighter[t[100]][39], 0);
                                            t[97] = 379;
                                            break proc;
                                        }
                                        t[97] = 399;
                                        break proc;
                                    }
                                    t[97] = 399;
                                    break proc;
                                case 400:
                                    t[97] = 499;
                                    break proc;
                                case 500:
                                    {
                                        // A knocked-down party member flagged for revival acts with skill 98
                                        int i = 0;
                                        // A downed party member with bit 33554432 of word 67
                                        // interrupts the turn and acts with skill 98 on itself.
                                        // The interrupted actor is saved in rereSaveAction and
                                        // rereSaveCount and restored at 600.
                                        while (i < 6) {
                                            if (fighter[i][2] != 0 || (fighter[i][67] & 33554432) == 0) {
                                                i++;
                                                continue;
                                            }
                                            // When a revival was already in progress, the earlier
                                            // actor is restored first, so only the original actor
                                            // is ever saved.
                                            if (t[117] == 4) {
                                                fighter[t[100]][42] = 0;
                                                t[100] = rereSaveAction;
                                                fighter[t[100]][49] = rereSaveCount;
                                            }
                                            fighter[i][67] &= 0xfdffffff;
                                            t[117] = 4;
                                            rereSaveAction = t[100];
                                            rereSaveCount = fighter[t[100]][49];
                                            t[100] = i;
                                            t[101] = i;
                                            fighter[t[100]][49] = 0;
                                            fighter[t[100]][51] = 98;
                                            fighter[t[100]][61] = -1;
                                            fighter[t[100]][56] = 0;
                                            fighter[t[100]][50] = 1;
                                            t[97] = 1;
                                            break;
                                        }
                                        if (i == 6) {
                                            t[97] = 599;
                                        }
                                        break proc;
                                    }
                                case 600:
                                    t[97] = 0;
                                    if (t[117] == 4) {
                                        fighter[t[100]][42] = 0;
                                        t[100] = rereSaveAction;
                                        fighter[t[100]][49] = rereSaveCount;
                                    }
                                    fighter[t[100]][49]++;
                                    if (fighter[t[100]][49] >= fighter[t[100]][50]) {
                                        t[103]++;
                                    }
                                    break proc;
                                default:
                                    break proc;
                            }
                            // Show the skill effect on the targets
                            if (skillData[t[102]][2] == 255) {
                                t[97] = 199;
                                break proc;
                            }
                            // A party skill is recorded for enemy copying only if it is the one
                            // chosen at turn start. Kinds 4 and 7 and numbers from 200 up are
                            // excluded.
                            if (t[100] < 3 && fighter[t[100]][51] == copyAction[t[100] + 4]
                                    && skillData[copyAction[t[100] + 4] & 65535][6] != 4
                                    && skillData[copyAction[t[100] + 4] & 65535][6] != 7
                                    && (copyAction[t[100] + 4] & 65535) < 200) {
                                copyAction[t[100] + 1] = fighter[t[100]][51] & 65535;
                                copyAction[0] |= 1 << t[100];
                            }
                            switch (skillData[fighter[t[100]][fighter[t[100]][49] + 51] & 65535][4] & 6) {
                                case 2:
                                    {
                                        // When skillData[..][3] is 0, the effect is drawn on each
                                        // living fighter of the area. Otherwise it is drawn once
                                        // at the area's centre.
                                        if (skillData[t[102]][3] == 0) {
                                            for (int i = 0; i < 3; i++) {
                                                if (fighter[t[101] / 3 * 3 + i][2] != 0) {
                                                    if (t[101] < 6) {
                                                        EntryEffect(skillData[t[102]][2], fighter[t[101] / 3 * 3 + i][38],
                                                                fighter[t[101] / 3 * 3 + i][39] + 32);
                                                    } else {
                                                        EntryEffect(skillData[t[102]][2], fighter[t[101] / 3 * 3 + i][38],
                                                                fighter[t[101] / 3 * 3 + i][39] - 5);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        if (t[101] < 6) {
                                            EntryEffect(skillData[t[102]][2], 240, fighter[t[101] / 3 * 3][39] + 32);
                                            break;
                                        }
                                        EntryEffect(skillData[t[102]][2], 240, fighter[t[101] / 3 * 3][39] - 5);
                                        break;
                                    }
                                case 4:
                                    if (t[101] >= 6) {
                                        if (skillData[t[102]][3] == 0) {
                                            if (fighter[tateTarget[t[101] - 6] + 6][2] > 0) {
                                                EntryEffect(skillData[t[102]][2], fighter[tateTarget[t[101] - 6] + 6][38],
                                                        fighter[tateTarget[t[101] - 6] + 6][39]);
                                            }
                                            EntryEffect(skillData[t[102]][2], fighter[t[101]][38], fighter[t[101]][39]);
                                            break;
                                        }
                                        if (t[101] < 6) {
                                            EntryEffect(skillData[t[102]][2], fighter[t[101]][38], 200);
                                            break;
                                        }
                                        EntryEffect(skillData[t[102]][2], fighter[t[101]][38], 138);
                                        break;
                                    }
                                default:
                                    if (t[101] < 6) {
                                        EntryEffect(skillData[t[102]][2], fighter[t[101]][38],
                                                fighter[t[101]][39] + 15 - t[101] / 3 * 10);
                                    } else {
                                        EntryEffect(skillData[t[102]][2], fighter[t[101]][38], fighter[t[101]][39] - 5);
                                    }
                                    break;
                                case 6:
                                    {
                                        if (skillData[t[102]][3] == 0) {
                                            for (int i = 0; i < 6; i++) {
                                                if (fighter[t[101] / 6 * 6 + i][2] != 0) {
                                                    if (t[101] < 6) {
                                                        EntryEffect(skillData[t[102]][2], fighter[t[101] / 6 * 6 + i][38],
                                                                fighter[t[101] / 6 * 6 + i][39] + 32);
                                                    } else {
                                                        EntryEffect(skillData[t[102]][2], fighter[t[101] / 6 * 6 + i][38],
                                                                fighter[t[101] / 6 * 6 + i][39] - 5);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        if (t[101] < 6) {
                                            EntryEffect(skillData[t[102]][2], 240, fighter[0][39] + 32);
                                            break;
                                        }
                                        EntryEffect(skillData[t[102]][2], 240, 127);
                                        break;
                                    }
                            }
                            exData[10] = efcEntryData[skillData[t[102]][2]][1] & 255;
                            // The low byte of the effect's entry is its length in frames. With a
                            // length of 30, the damage step at 200 runs 30 calls later.
                            t[97] = 199 - exData[10];
                            break proc;
                        case 6:
                            // Defending
                            switch (t[97]) {
                                case 2:
                                    if ((fighter[t[100]][66] & 1048576) != 0) {
                                        t[97] = 480;
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は爆睡している");
                                            break proc;
                                        }
                                        SetBattleLog("<attacker> is in a deep sleep.");
                                        break proc;
                                    }
                                    if ((fighter[t[100]][66] & 524288) != 0) {
                                        t[97] = 480;
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は眠っている");
                                            break proc;
                                        }
                                        SetBattleLog("<attacker> is asleep.");
                                        break proc;
                                    }
                                    // Actions turned into defending at turn setup carry bit
                                    // 1048576, which suppresses this line.
                                    if ((fighter[t[100]][67] & 1048576) == 0) {
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は身を守っている");
                                        } else {
                                            SetBattleLog("<attacker> is defending.");
                                        }
                                    }
                                    t[97] = 480;
                                    break proc;
                                case 500:
                                    t[97] = 0;
                                    fighter[t[100]][49]++;
                                    if (fighter[t[100]][49] >= fighter[t[100]][50]) {
                                        t[103]++;
                                    }
                                    break proc;
                                default:
                                    break proc;
                            }
                        default:
                            switch (t[97]) {
                                case 2:
                                    if ((fighter[t[100]][66] & 1048576) != 0) {
                                        t[97] = 480;
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は爆睡している");
                                            break proc;
                                        }
                                        SetBattleLog("<attacker> is in a deep sleep.");
                                        break proc;
                                    }
                                    if ((fighter[t[100]][66] & 524288) != 0) {
                                        t[97] = 480;
                                        if (langnum == 0) {
                                            SetBattleLog("<attacker>は眠っている");
                                            break proc;
                                        }
                                        SetBattleLog("<attacker> is asleep.");
                                        break proc;
                                    }
                                    break;
                                case 500:
                                    break;
                                default:
                                    break proc;
                            }
                            t[97] = 0;
                            fighter[t[100]][49]++;
                            if (fighter[t[100]][49] >= fighter[t[100]][50]) {
                                t[103]++;
                            }
                            break proc;
                    }
                case 20:
                    // A row advance takes five frames, in which each enemy moves 8 pixels down and
                    // spreads outward by 1 pixel every second frame.
                    if (t[97] > 4) {
                        t[95] = 19;
                        t[97] = 0;
                        break proc;
                    } else {
                        for (int i = 6; i < 12; i++) {
                            fighter[i][39] = fighter[i][39] + 8;
                            if (fighter[i][38] < 210 && (t[97] & 1) == 0) {
                                fighter[i][38] = fighter[i][38] - 1;
                            }
                            if (fighter[i][38] > 270 && (t[97] & 1) == 0) {
                                fighter[i][38] = fighter[i][38] + 1;
                            }
                        }
                        break proc;
                    }
                case 21:
                    // End of turn: regeneration and status timers, one fighter at a time
                    while (true) {
                        switch (t[97]) {
                            case 1:
                                t[113] = 0;
                                break;
                            case 2:
                                break;
                            case 20:
                                t[113] = t[113] + 1;
                                t[97] = 2;
                                continue;
                            default:
                                break proc;
                        }
                        // t[113] walks the twelve fighters one per pass. When all are done, the
                        // turn ends, and each living party member in slots 0-2 regains 1 MP for
                        // its partner in slots 3-5.
                        if (t[113] >= 12) {
                            t[95] = 1;
                            for (int i = 0; i < p[36]; i++) {
                                if (fighter[i][0] != 0 && fighter[i + 3][0] != 0 && fighter[i + 3][4] < fighter[i + 3][3]) {
                                    fighter[i + 3][4] = fighter[i + 3][4] + 1;
                                }
                            }
                            if (f[57]) {
                                t[95] = 17;
                                SetAutoBattleCommand();
                                t[97] = 0;
                            }
                            // This counts turns; after more than five, line 24 can end the battle.
                            this.noAttackTurn++;
                            // For enemy 93, each round ends when its HP falls below 80, 65, 50, 35
                            // and then 20% of max.
                            if (fighter[7][6] == 93) {
                                // Boss moves to its next round below an HP threshold
                                switch (this.battleRound) {
                                    case 0:
                                        if (fighter[7][2] < (fighter[7][1] * 80) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                    case 1:
                                        if (fighter[7][2] < (fighter[7][1] * 65) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                    case 2:
                                        if (fighter[7][2] < (fighter[7][1] * 50) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                    case 3:
                                        if (fighter[7][2] < (fighter[7][1] * 35) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                    case 4:
                                        if (fighter[7][2] < (fighter[7][1] * 20) / 100) {
                                            t[95] = 28;
                                            t[97] = 0;
                                        }
                                        break;
                                }
                            }
                            break proc;
                        }
                        t[97] = 19;
                        // HP regeneration is a percentage from index 91, plus 15 with bit 65536.
                        // With max HP 500 and 20%, 100 is healed, capped at max. The fallen do not
                        // regenerate.
                        int j = fighter[t[113]][91];
                        if ((fighter[t[113]][67] & 65536) != 0) {
                            j += 15;
                        }
                        if (j > 0 && fighter[t[113]][2] > 0) {
                            fighter[t[113]][2] = fighter[t[113]][2] + ((fighter[t[113]][1] * j) / 100);
                            if (fighter[t[113]][2] > fighter[t[113]][1]) {
                                fighter[t[113]][2] = fighter[t[113]][1];
                            }
                            EntryNumbers((fighter[t[113]][1] * j) / 100, fighter[t[113]][38], fighter[t[113]][39], 2);
                        }
                        j = fighter[t[113]][92];
                        if (j > 0 && fighter[t[113]][2] > 0) {
                            fighter[t[113]][4] = fighter[t[113]][4] + ((fighter[t[113]][3] * j) / 100);
                            if (fighter[t[113]][4] > fighter[t[113]][3]) {
                                fighter[t[113]][4] = fighter[t[113]][3];
                            }
                            EntryNumbers((fighter[t[113]][3] * j) / 100, fighter[t[113]][38], fighter[t[113]][39] + 20, 3);
                        }
                        for (int s = 0; s < 2; s++) {
                            if (fighter[t[113]][s + 66] != 0) {
                                for (int i = 0; i < 32; i++) {
                                    if ((fighter[t[113]][s + 66] & (1 << i)) != 0) {
                                        statusTimer[t[113]][s][i] = statusTimer[t[113]][s][i] - 1;
                                        // For word-66 statuses, half of the time status 19 loses 5
                                        // more about two times in three, status 20 one time in
                                        // three, and status 23 resets to 99.
                                        if (s == 0 && (rnd.nextInt() & 1) == 0) {
                                            switch (i) {
                                                case 19:
                                                    if ((rnd.nextInt() & 31) > 10) {
                                                        statusTimer[t[113]][s][i] = statusTimer[t[113]][s][i] - 5;
                                                    }
                                                    break;
                                                case 20:
                                                    if (rnd.nextInt(3) == 0) {
                                                        statusTimer[t[113]][s][i] = statusTimer[t[113]][s][i] - 5;
                                                    }
                                                    break;
                                                case 23:
                                                    statusTimer[t[113]][s][i] = 99;
                                                    break;
                                            }
                                        }
                                        if (statusTimer[t[113]][s][i] <= 0) {
                                            statusTimer[t[113]][s][i] = 0;
                                            fighter[t[113]][s + 66] = fighter[t[113]][s + 66] & (~(1 << i));
                                            // Expiry of status 20 in word 67 writes no log line
                                            // and adds no wait.
                                            if (s != 1 || i != 20) {
                                                SetBattleLog(fighterName[t[113]] + gbStateInfo[s][i][1]);
                                                t[97] = 2;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        SetBattleStatus(t[113]);
                        break proc;
                    }
                case 22:
                    // Defeat
                    switch (t[97]) {
                        case 4:
                            this.bgmVolume = 100;
                            this.bgmFadSpeed = 0;
                            PlayMusic(30, false, 1);
                            break proc;
                        case 5:
                            labelMozi[1] = "";
                            if (langnum == 0) {
                                this.battleMessage[0] = "";
                                this.battleMessage[1] = "全滅した・・・";
                                this.battleMessage[2] = "";
                            } else {
                                this.battleMessage[0] = "";
                                this.battleMessage[1] = "All annihilated.";
                                this.battleMessage[2] = "";
                            }
                            BtDrawOn(8);
                            // Bit 512 of ef[69] marks a battle where defeat returns to the field
                            // without retry.
                            if ((ef[69] & 512) == 0) {
                                for (int i = 0; i < p[36]; i++) {
                                    partyData[i][4] = fighter[i][2];
                                    partyData[i][6] = fighter[i][4];
                                }
                            }
                            break proc;
                        case 9:
                            BtDrawOn(12);
                            if (t[6] == 0 || t[6] == t[5]) {
                                t[97]--;
                                break proc;
                            } else {
                                BtDrawOff(12);
                                SoundIn(36);
                                if ((ef[69] & 512) == 0) {
                                    t[60] = 0;
                                    // With isKakinUp, the retry choice uses its own screens (13
                                    // and 14) instead of the message.
                                    if (this.isKakinUp) {
                                        t[60] = 1;
                                        BtDrawOff(8);
                                        BtDrawOn(13);
                                        BtDrawOn(14);
                                        SetEventer(0, 7);
                                        t[196] = 0;
                                        break proc;
                                    } else {
                                        if (langnum == 0) {
                                            this.battleMessage[0] = "";
                                            this.battleMessage[1] = "戦闘開始時からリトライしますか？";
                                            this.battleMessage[2] = "";
                                        } else {
                                            this.battleMessage[0] = "";
                                            this.battleMessage[1] = "Retry from the beginning?";
                                            this.battleMessage[2] = "";
                                        }
                                        SetEventer(0, 7);
                                        break proc;
                                    }
                                } else {
                                    SetEventer(0, 2);
                                    ef[69] = ef[69] & -1025;
                                    if (!f[58]) {
                                        this.bgmVolume = 100;
                                        this.bgmFadSpeed = 0;
                                        PlayMusic(t[12] * 2, false, 0);
                                    } else {
                                        StopMusic();
                                    }
                                    t[97] = 199;
                                    for (int i = 0; i < p[35]; i++) {
                                        SetPartyStatus(i, 15);
                                        if (partyData[i][4] == 0) {
                                            partyData[i][4] = 1;
                                        }
                                    }
                                    break proc;
                                }
                            }
                        case 10:
                            t[97]--;
                        default:
                            break proc;
                    }
                case 23:
                    // Victory: rewards and level ups
                    switch (t[97]) {
                        case 4:
                            this.bgmVolume = 100;
                            this.bgmFadSpeed = 0;
                            SoundIn(34);
                            break proc;
                        case 5:
                            if (STAR_HAJUN) {
                                if ((ef[68] & 33554432) != 0) {
                                    t[124] = t[124] * 2;
                                }
                                if ((ef[68] & 67108864) != 0) {
                                    t[124] = t[124] * 10;
                                }
                                if ((ef[68] & 134217728) != 0) {
                                    t[124] = t[124] * 50;
                                }
                                if ((ef[68] & 268435456) != 0) {
                                    t[124] = t[124] * 200;
                                }
                                if ((ef[68] & 536870912) != 0) {
                                    t[125] = t[125] * 2;
                                }
                                if ((ef[68] & 1073741824) != 0) {
                                    t[125] = t[125] * 10;
                                }
                                if ((ef[68] & Integer.MIN_VALUE) != 0) {
                                    t[125] = t[125] * 50;
                                }
                                if ((ef[69] & 1) != 0) {
                                    t[125] = t[125] * 200;
                                }
                            }
                            // Each set bit among p[21]'s three groups of three adds one to a
                            // multiplier. Bits 0 and 2 set give experience x3; bits 3-5 scale
                            // t[125] and bits 6-8 scale t[151].
                            if ((p[21] & 7) != 0) {
                                int j = 1;
                                for (int i = 0; i < 3; i++) {
                                    if ((p[21] & (1 << i)) != 0) {
                                        j++;
                                    }
                                }
                                t[124] = t[124] * j;
                            }
                            if ((p[21] & 56) != 0) {
                                int j = 1;
                                for (int i = 0; i < 3; i++) {
                                    if ((p[21] & (1 << (i + 3))) != 0) {
                                        j++;
                                    }
                                }
                                t[125] = t[125] * j;
                            }
                            if ((p[21] & 448) != 0) {
                                int j = 1;
                                for (int i = 0; i < 3; i++) {
                                    if ((p[21] & (1 << (i + 6))) != 0) {
                                        j++;
                                    }
                                }
                                t[151] = t[151] * j;
                            }
                            // isSPHard reduces every reward to exactly 1.
                            if (this.isSPHard) {
                                t[124] = 1;
                            }
                            if (this.isSPHard) {
                                t[151] = 1;
                            }
                            if (this.isSPHard) {
                                t[125] = 1;
                            }
                            t[126] = t[124];
                            t[153] = t[151];
                            t[127] = t[125];
                            p[13] = p[13] + t[125];
                            if (p[13] > 9999999) {
                                p[13] = 9999999;
                            }
                            p[45] = p[45] + t[151];
                            if (p[45] > 9999999) {
                                p[45] = 9999999;
                            }
                            if (langnum == 0) {
                                this.battleMessage[0] = "";
                                this.battleMessage[1] = "戦闘に勝利しました";
                                this.battleMessage[2] = "";
                            } else {
                                this.battleMessage[0] = "";
                                this.battleMessage[1] = "You win!";
                                this.battleMessage[2] = "";
                            }
                            BtDrawOn(8);
                            for (int i = 0; i < p[36]; i++) {
                                partyData[i][4] = fighter[i][2];
                                partyData[i][6] = fighter[i][4];
                            }
                            ef[69] = ef[69] & -513;
                            break proc;
                        case 9:
                            BtDrawOn(12);
                            if (t[6] == 0 || t[6] == t[5]) {
                                t[97]--;
                                break proc;
                            } else {
                                BtDrawOff(12);
                                SoundIn(36);
                                break proc;
                            }
                        case 10:
                            BtDrawOff(8);
                            BtDrawOn(5);
                            this.recomCount = this.recomCount + 1;
                            break proc;
                        case 14:
                            t[97]--;
                            if (this.isKakinUp && this.recomCount >= this.recomDispCount) {
                                if (checkClickRect(210, 200, 60, 40) || ((t[6] & 65568) != 0 && (t[5] & 65568) == 0)) {
                                    this.recomCount = 0;
                                    this.recomDispNumber = rnd.nextInt(this.recomNumber);
                                    break proc;
                                } else {
                                    if (!checkClickRect(50, 70, 380, 180) && checkClickRect(0, 0, 480, 320)) {
                                        this.recomCount = 0;
                                        this.recomDispNumber = rnd.nextInt(this.recomNumber);
                                    }
                                    break proc;
                                }
                            } else if (t[6] == 0 || t[6] == t[5] || !f[54]) {
                                exData[1] = 0;
                                for (int i = 0; i < p[35]; i++) {
                                    // One member who has enough experience is levelled per pass;
                                    // nextExp is indexed by level - 1. Level 99 is the cap.
                                    if (partyData[i][2] < 99 && partyData[i][19] >= nextExp[0][partyData[i][2] - 1]) {
                                        exData[1] = 1;
                                        exData[0] = i;
                                        t[138] = exData[0];
                                        break;
                                    }
                                }
                                if (exData[1] != 0) {
                                    // Level up: stat gains spread over the levels up to the next multiple of ten
                                    t[128] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 0] - partyData[exData[0]][3]) + partyData[exData[0]][49]) * 100;
                                    t[129] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 1] - partyData[exData[0]][5]) + partyData[exData[0]][50]) * 100;
                                    t[130] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 2] - partyData[exData[0]][11]) + partyData[exData[0]][51]) * 100;
                                    t[131] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 3] - partyData[exData[0]][12]) + partyData[exData[0]][52]) * 100;
                                    t[132] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 4] - partyData[exData[0]][13]) + partyData[exData[0]][53]) * 100;
                                    t[133] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 5] - partyData[exData[0]][14]) + partyData[exData[0]][54]) * 100;
                                    t[134] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 6] - partyData[exData[0]][15]) + partyData[exData[0]][55]) * 100;
                                    t[135] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 7] - partyData[exData[0]][16]) + partyData[exData[0]][56]) * 100;
                                    t[136] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 8] - partyData[exData[0]][17]) + partyData[exData[0]][57]) * 100;
                                    t[137] = ((growStatus[partyData[exData[0]][1]][(((partyData[exData[0]][2] + 11) / 10) * 10) + 9] - partyData[exData[0]][18]) + partyData[exData[0]][58]) * 100;
                                    exData[1] = (((partyData[exData[0]][2] + 11) / 10) * 10) - partyData[exData[0]][2];
                                    for (int i = 0; i < 10; i++) {
                                        if (t[i + 128] <= 0) {
                                            t[i + 128] = 0;
                                        } else {
                                            if (exData[1] == 0) {
                                                exData[1] = 1;
                                            }
                                            // The gap is split over the remaining levels with up
                                            // to a quarter extra. Whole points are gained, and
                                            // hundredths carry over in partyData[..][20+]. A gap
                                            // of 70 at level 23 gives 7000 / 7 = 1000, plus
                                            // 0..250, so 10 or 12 points.
                                            t[i + 128] = t[i + 128] / exData[1];
                                            t[i + 128] = t[i + 128] + rnd.nextInt((t[i + 128] / 4) + 1);
                                            if (t[i + 128] < 0) {
                                                t[i + 128] = 0;
                                            }
                                            partyData[exData[0]][i + 20] = partyData[exData[0]][i + 20] + t[i + 128];
                                            t[i + 128] = partyData[exData[0]][i + 20] / 100;
                                            partyData[exData[0]][i + 20] = partyData[exData[0]][i + 20] % 100;
                                        }
                                    }
                                    t[97] = 39;
                                    break proc;
                                } else if (t[124] == 0) {
                                    f[54] = true;
                                    break proc;
                                } else {
                                    // Hand out experience gradually
                                    exData[0] = 0;
                                    for (int i = 0; i < p[35]; i++) {
                                        if (partyData[i][2] != 99) {
                                            exData[0] = exData[0] + nextExp[0][partyData[i][2] - 1];
                                        }
                                    }
                                    if (exData[0] == 0) {
                                        exData[0] = t[124];
                                    } else {
                                        // Experience is counted out per frame: the members'
                                        // average next-level requirement / 50 + 1, capped at what
                                        // is left. With 5000 that is 101 per frame.
                                        exData[0] = (exData[0] / p[35]) / 50;
                                        exData[0] = exData[0] + 1;
                                        if (exData[0] > t[124]) {
                                            exData[0] = t[124];
                                        }
                                    }
                                    for (int i = 0; i < p[35]; i++) {
                                        // Members at 0 HP receive no experience.
                                        if (partyData[i][4] != 0) {
                                            partyData[i][19] = partyData[i][19] + exData[0];
                                            if (partyData[i][19] > 9999999) {
                                                partyData[i][19] = 9999999;
                                            }
                                        }
                                    }
                                    t[124] = t[124] - exData[0];
                                    break proc;
                                }
                            } else {
                                f[54] = false;
                                SoundIn(36);
                                t[97]++;
                                break proc;
                            }
                        case 15:
                            BtDrawOff(5);
                            for (int i = 0; i < p[35]; i++) {
                                SetPartyStatus(i, 15);
                                if (partyData[i][4] == 0) {
                                    partyData[i][4] = 1;
                                }
                            }
                            if (t[143] > 0) {
                                t[97] = 95;
                                BtDrawOn(9);
                                break proc;
                            } else {
                                t[97] = 199;
                                break proc;
                            }
                        case 50:
                            PlayMusic(24, false, 1);
                            BtDrawOff(5);
                            BtDrawOn(6);
                            break proc;
                        case 55:
                            if (t[6] == 0 || t[6] == t[5]) {
                                t[97]--;
                                break proc;
                            } else {
                                BtDrawOff(8);
                                BtDrawOn(5);
                                BtDrawOff(6);
                                // Gains are cut so that HP stays at most 9999, MP at most 999 and
                                // the other stats at most 255.
                                if (partyData[t[138]][3] + t[128] > 9999) {
                                    t[128] = 9999 - partyData[t[138]][3];
                                }
                                if (partyData[t[138]][5] + t[129] > 999) {
                                    t[129] = 999 - partyData[t[138]][5];
                                }
                                for (int i = 0; i < 8; i++) {
                                    if (partyData[t[138]][i + 11] + t[i + 130] > 255) {
                                        t[i + 130] = 255 - partyData[t[138]][i + 11];
                                    }
                                }
                                partyData[t[138]][3] = partyData[t[138]][3] + t[128];
                                partyData[t[138]][5] = partyData[t[138]][5] + t[129];
                                for (int i = 0; i < 8; i++) {
                                    partyData[t[138]][i + 11] = partyData[t[138]][i + 11] + t[i + 130];
                                }
                                partyData[t[138]][2] = partyData[t[138]][2] + 1;
                                t[97] = 12;
                                break proc;
                            }
                        case 100:
                            if (t[6] == 0 || t[6] == t[5]) {
                                t[97]--;
                                break proc;
                            } else {
                                BtDrawOff(9);
                                t[97] = 199;
                                break proc;
                            }
                        case 200:
                            for (int i = 0; i < t[143]; i++) {
                                GetItem(dropItemStock[i][0], dropItemStock[i][1], true);
                            }
                            ef[69] = ef[69] & -1025;
                            if (!f[58]) {
                                this.bgmVolume = 100;
                                this.bgmFadSpeed = 0;
                                PlayMusic(t[12] * 2, false, 0);
                            } else {
                                StopMusic();
                            }
                            SetEventer(0, 3);
                            this.autoSave = true;
                            break proc;
                        default:
                            break proc;
                    }
                case 24:
                    // Retry: restore the backup and restart the battle
                    t[95] = 0;
                    // A retry restores the inventory and party from the copies saved at battle
                    // start, then rebuilds the battle.
                    for (int i = 0; i < 1000; i++) {
                        pHukuro[i] = backupHukuro[i];
                    }
                    for (int i = 0; i < 6; i++) {
                        for (int j = 0; j < 99; j++) {
                            partyData[i][j] = backupPartyData[i][j];
                        }
                    }
                    SetBattleInit(t[122], t[141], t[158]);
                    break proc;
                case 28:
                    // Boss round change: new side enemies and background
                    switch (t[97]) {
                        case 1:
                            t[91] = 0;
                            t[90] = 10;
                            t[198] = 4;
                            break proc;
                        case 5:
                            fighter[6][66] = 0;
                            fighter[6][67] = 0;
                            fighter[8][66] = 0;
                            fighter[8][67] = 0;
                            switch (this.battleRound) {
                                case 0:
                                    SetEnemyData(6, 94);
                                    SetEnemyData(8, 94);
                                    exData[0] = 24;
                                    break;
                                case 1:
                                    SetEnemyData(6, 96);
                                    SetEnemyData(8, 96);
                                    exData[0] = 17;
                                    break;
                                case 2:
                                    SetEnemyData(6, 97);
                                    SetEnemyData(8, 97);
                                    exData[0] = 1;
                                    break;
                                case 3:
                                    SetEnemyData(6, 95);
                                    SetEnemyData(8, 95);
                                    exData[0] = 25;
                                    break;
                                // In the last round the side enemies leave and enemy 93 acts three
                                // times per turn.
                                case 4:
                                    fighter[6][2] = 0;
                                    fighter[6][0] = 0;
                                    fighter[8][2] = 0;
                                    fighter[8][0] = 0;
                                    exData[0] = 34;
                                    fighter[7][50] = 3;
                                    break;
                            }
                            // The old background is dropped before loading the new one, whose
                            // image is chosen by exData[0] from the round.
                            this.charImage[2][50] = null;
                            System.gc();
                            LoadResource(0, "img_battlebg", "bin");
                            this.charImage[2][50] = this.gSys.createImage(resourceData[0], this.resourcePos[0][exData[0]][0], this.resourcePos[0][exData[0]][1]);
                            resFree(0);
                            t[91] = 0;
                            t[90] = 9;
                            t[198] = 4;
                            break proc;
                        case 20:
                            this.battleRound++;
                            t[95] = 1;
                            for (int i = 0; i < p[36]; i++) {
                                if (fighter[i][0] != 0 && fighter[i + 3][0] != 0 && fighter[i + 3][4] < fighter[i + 3][3]) {
                                    fighter[i + 3][4] = fighter[i + 3][4] + 1;
                                }
                            }
                            if (f[57]) {
                                t[95] = 17;
                                SetAutoBattleCommand();
                                t[97] = 0;
                            }
                            break proc;
                        default:
                            break proc;
                    }
                default:
                    break proc;
            }
            // Command menu input
            if (t[98] >= 0) {
                if (t[98] > 0) {
                    labelMozi[0] = "戻る";
                }
                if (btCmdData[0][0] != 0) {
                    labelMozi[1] = "ｵｰﾄ";
                }
                int i = 0;
                // The menu rows are tested for a press (select and confirm) or a touch (move the
                // cursor with a sound).
                while (i < btCmdData[t[98]][2]) {
                    int x = btCmdData[t[98]][3] - btCTurn * 0 * i * btCmdData[t[98]][5] / 5;
                    int y = btCmdData[t[98]][4];
                    if (checkPushRect(x, btCmdData[t[98]][22] * i * btCmdData[t[98]][5] / 5 + y, 82, 32, btCmdData[t[98]][6] == i)) {
                        gSys.ppClr();
                        btCmdData[t[98]][6] = i;
                        t[6] = t[6] | 65536;
                        break;
                    }
                    if (!checkTouchRect(btCmdData[t[98]][3] - btCTurn * 0 * i * btCmdData[t[98]][5] / 5,
                            btCmdData[t[98]][4] + btCmdData[t[98]][22] * i * btCmdData[t[98]][5] / 5, 82, 32)) {
                        i++;
                        continue;
                    }
                    if (btCmdData[t[98]][6] != i) {
                        SoundIn(35);
                    }
                    btCmdData[t[98]][6] = i;
                    break;
                }
                if (t[248] < 5) {
                    t[248] = t[248] + 1;
                }
                if (t[6] != t[5]) {
                    // The 262144 input turns on auto battle from the top or command menu.
                    if ((t[6] & 262144) != 0) {
                        switch (btCmdEvent[t[98]][btCmdData[t[98]][6]]) {
                            case 0:
                            case 2:
                                t[95] = 17;
                                SetAutoBattleCommand();
                                f[57] = true;
                                t[97] = 0;
                                btCmdData[0][0] = 0;
                                t[98] = -1;
                                break;
                        }
                    } else if ((t[6] & 2) != 0) {
                        // Under STAR_HAJUN, the 2 input defeats all enemies by jumping to the
                        // knockout step.
                        if (STAR_HAJUN) {
                            for (i = 6; i < 12; i++) {
                                fighter[i][2] = 0;
                            }
                            t[117] = 1;
                            t[95] = 19;
                            t[97] = 214;
                            t[100] = 0;
                            t[101] = 6;
                            btCmdData[0][0] = 0;
                            btCmdData[1][0] = 0;
                        }
                    } else if ((t[6] & 131072) != 0) {
                        BattleCommandBack();
                    } else if ((t[6] & 65568) != 0) {
                        BattleCommandStart();
                    } else if ((t[6] & 33024) != 0) {
                        SoundIn(35);
                        btCmdData[t[98]][6] = btCmdData[t[98]][6] + 1;
                        if (btCmdData[t[98]][6] >= btCmdData[t[98]][2]) {
                            btCmdData[t[98]][6] = 0;
                        }
                        // Index 10 is the first visible row and index 9 the number of rows shown.
                        // The window follows the cursor, and stays at 0 when every row fits.
                        if ((btCmdData[t[98]][6] == btCmdData[t[98]][9] - 1 && btCmdData[t[98]][10] == btCmdData[t[98]][2] - 1) || btCmdData[t[98]][10] == (((btCmdData[t[98]][6] + btCmdData[t[98]][2]) - (btCmdData[t[98]][9] - 1)) % btCmdData[t[98]][2]) - 1) {
                            btCmdData[t[98]][10] = (btCmdData[t[98]][10] + 1) % btCmdData[t[98]][2];
                        }
                        if (btCmdData[t[98]][2] == btCmdData[t[98]][9]) {
                            btCmdData[t[98]][10] = 0;
                        }
                    } else if ((t[6] & 4100) != 0) {
                        SoundIn(35);
                        btCmdData[t[98]][6] = btCmdData[t[98]][6] - 1;
                        if (btCmdData[t[98]][6] == btCmdData[t[98]][10] - 1) {
                            btCmdData[t[98]][10] = btCmdData[t[98]][6];
                        }
                        if (btCmdData[t[98]][6] < 0) {
                            btCmdData[t[98]][6] = btCmdData[t[98]][2] - 1;
                        }
                        if (btCmdData[t[98]][10] < 0) {
                            btCmdData[t[98]][10] = btCmdData[t[98]][2] - 1;
                        }
                        if (btCmdData[t[98]][2] == btCmdData[t[98]][9]) {
                            btCmdData[t[98]][10] = 0;
                        }
                    }
                }
            }
        }
        // Enemy animation frames
        for (int i = 6; i < 12; i++) {
            if (fighter[i][0] != 0) {
                if (fighter[i][48] > 0) {
                    fighter[i][48] = fighter[i][48] - 1;
                }
                if (fighter[i][40] >= 0 && fighter[i][41] == 2) {
                    if (frameData[0][enemyData[fighter[i][6]][54]][sequenceData[0][enemyData[fighter[i][6]][54]][actionData[0][enemyData[fighter[i][6]][54]][fighter[i][41] * 6] + fighter[i][40]] * 6 + 3] != 0) {
                        EntryEffect(99,
                                fighter[i][38] + (byte) frameData[0][enemyData[fighter[i][6]][54]][sequenceData[0][enemyData[fighter[i][6]][54]][actionData[0][enemyData[fighter[i][6]][54]][fighter[i][41] * 6] + fighter[i][40]] * 6 + 2],
                                fighter[i][39] + (byte) frameData[0][enemyData[fighter[i][6]][54]][sequenceData[0][enemyData[fighter[i][6]][54]][actionData[0][enemyData[fighter[i][6]][54]][fighter[i][41] * 6] + fighter[i][40]] * 6 + 3]);
                        SoundIn(83);
                    }
                } else if (fighter[i][40] >= 0 && fighter[i][41] == 1 && t[97] <= 99
                        && frameData[0][enemyData[fighter[i][6]][54]][sequenceData[0][enemyData[fighter[i][6]][54]][actionData[0][enemyData[fighter[i][6]][54]][fighter[i][41] * 6] + fighter[i][40]] * 6 + 3] != 0) {
                    // When an enemy animation frame carries a non-zero hit flag, the counter jumps
                    // to 99. The end-of-call increment then makes the next frame run case 100 at
                    // once, so the action lands on the animation's hit frame instead of after the
                    // full wait.
                    t[97] = 99;
                }
                fighter[i][40] = fighter[i][40] + 1;
                if (fighter[i][40] >= actionData[0][enemyData[fighter[i][6]][54]][(fighter[i][41] * 6) + 1]) {
                    fighter[i][40] = 0;
                    fighter[i][41] = 0;
                }
            }
        }
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 10; j++) {
                // Highlight values decay by 3 per frame and are capped at 10.
                btCmdData[i][j + 12] = btCmdData[i][j + 12] - 3;
                if (btCmdData[i][j + 12] < 0) {
                    btCmdData[i][j + 12] = 0;
                }
            }
            if (btCmdData[i][0] != 0) {
                // Open menus slide in over five frames. Index 8 = 1 pulls a menu back out by 2 per
                // frame.
                btCmdData[i][5] = btCmdData[i][5] + 1;
                if (btCmdData[i][5] > 5) {
                    btCmdData[i][5] = 5;
                }
                if (btCmdData[i][8] == 1) {
                    btCmdData[i][5] = btCmdData[i][5] - 2;
                    if (btCmdData[i][5] < 0) {
                        btCmdData[i][5] = 0;
                    }
                }
                for (int j = 0; j < 10; j++) {
                    if (btCmdData[i][j + 12] > 10) {
                        btCmdData[i][j + 12] = 10;
                    }
                }
            }
        }
        // Effect timelines: values from 160 up play a sound, others spawn effect chips
        for (int i = 0; i < 30; i++) {
            if (this.effect[i][0] != 0) {
                // Effects run for up to 120 frames. At each frame listed in the entry, values from
                // 160 up play efSound entries and lower values start effect chips.
                if (this.effect[i][2] <= 120) {
                    for (int j = 0; j < this.efcEntryData[this.effect[i][1]][0]; j++) {
                        if (this.effect[i][2] == (this.efcEntryData[this.effect[i][1]][(j * 2) + 2] & 255)) {
                            if ((this.efcEntryData[this.effect[i][1]][(j * 2) + 3] & 255) >= 160) {
                                SoundIn(this.efSound[(this.efcEntryData[this.effect[i][1]][(j * 2) + 3] & 255) - 160]);
                            } else {
                                EntryEfChip(this.efcAnimeSet[this.efcEntryData[this.effect[i][1]][(j * 2) + 3] & 255][0] & 255, this.efcAnimeSet[this.efcEntryData[this.effect[i][1]][(j * 2) + 3] & 255][1] & 255, 0, 0, this.effect[i][3], this.effect[i][4], this.effect[i][5], 0, 0, 10);
                            }
                        }
                    }
                    this.effect[i][2] = this.effect[i][2] + 1;
                } else {
                    this.effect[i][0] = 0;
                }
            }
        }
        EffectChipProc();
        for (int i = 0; i < 64; i++) {
            if (this.numsData[i][0] != 0) {
                // Damage numbers stay for 24 frames.
                this.numsData[i][0] = this.numsData[i][0] + 1;
                if (this.numsData[i][0] > 24) {
                    this.numsData[i][0] = 0;
                }
            }
        }
        // Scroll the battle log
        if (t[105] == 1) {
            t[105] = 0;
        } else if (t[116] < t[115]) {
            if (t[107] > 4) {
                for (int s = 0; s < 4; s++) {
                    battleLog[s] = battleLog[s + 1];
                }
                t[105] = 1;
                t[107]--;
            }
            battleLog[t[107]] = battleAllLog[t[116]];
            t[116] = t[116] + 1;
            t[107] = t[107] + 1;
            t[108] = 10;
        } else {
            t[108] = t[108] - 1;
            if (t[108] <= 0) {
                t[108] = 0;
                if (t[107] > 2) {
                    for (int s = 0; s < 4; s++) {
                        battleLog[s] = battleLog[s + 1];
                    }
                    t[105] = 1;
                    t[107]--;
                    t[108] = 5;
                }
            }
        }
        // t[97] is a per-frame step counter for the current state, and it is incremented here on
        // every call. A branch that sets t[97] to N is therefore seen as N+1 on the next call.
        // Setting it to "target - 1 - wait" delays that target step by the given number of frames.
        t[97] = t[97] + 1;
    }
}

package syronor.hitpoint.machine;

public class GGame extends GMain
{
    private void DrawAreaInfo()
    {
        if (dispedAreaName.equals( ""))
            t[237] = 0;
        else{
            if (t[237] > 0){
                // t[237] counts frames. The line grows 6 px per frame up to the text width divided
                // by 6 plus 4 steps; for example a width of 60 gives 14 steps and a 87 px line.
                if (t[237] < g.stringWidth( dispedAreaName)/6+4)
                    DrawInfoLine(480-t[237]*6-3, 73, t[237]*6+3, 128, 255);
                else if (t[237] < g.stringWidth( dispedAreaName)/6+4+3){
                    DrawInfoLine(480-(g.stringWidth( dispedAreaName)/6+4)*6-3, 73, (g.stringWidth( dispedAreaName)/6+4)*6+3, 128, 255);
                    // The text fades in over 3 frames with brightness 95, 175 and then 255.
                    int mz = 255-(g.stringWidth( dispedAreaName)/6+4+3-t[237])*80;
                    DrawInfo( dispedAreaName, 480-10, 57, mz, mz, mz, g.TOP | g.RIGHT);
                }else if (t[237] < g.stringWidth( dispedAreaName)/6+4+3+40){
                    DrawInfoLine(480-(g.stringWidth( dispedAreaName)/6+4)*6-3, 73, (g.stringWidth( dispedAreaName)/6+4)*6+3, 128, 255);
                    DrawInfo( dispedAreaName, 480-10, 57, 255, 255, 255, g.TOP | g.RIGHT);
                }else if (t[237] <= g.stringWidth( dispedAreaName)/6+4+3+40+3){
                    // mz counts down from 3 to 0 over the last frames, dimming line and text in
                    // steps of 40 and 80.
                    int mz = g.stringWidth( dispedAreaName)/6+4+3+40+3-t[237];
                    DrawInfoLine(480-(g.stringWidth( dispedAreaName)/6+4)*6-3, 73, (g.stringWidth( dispedAreaName)/6+4)*6+3, mz*40, mz*80);
                    DrawInfo( dispedAreaName, 480-10, 57, mz*80, mz*80, mz*80, g.TOP | g.RIGHT);
                }else
                    t[237] = -1;
                    t[237]++;
            }
        }
    }

    private void DrawMissionInfo()
    {
        g.setFont( 18);
        if (t[169] > 0){
            int size = g.stringWidth( dispMissionName);
            if (langnum ==0){
                if (size < g.stringWidth( "ミッション"))
                    size = g.stringWidth( "ミッション");
                // t[169] fades in for frames 1 to 2, holds until frame 42 and fades out by frame
                // 46, then returns to 0.
                if (t[169] < 3){
                    int mz = 255-(3-t[169])*80;
                    DrawInfo( "《ミッション》", 240, 140, mz, mz, mz, g.TOP | g.HCENTER);
                    DrawInfo( "『" + dispMissionName + "』", 240, 161, mz, mz, mz, g.TOP | g.HCENTER);
                }else if (t[169] < 43){
                    DrawInfo( "《ミッション》", 240, 140, 255, 255, 255, g.TOP | g.HCENTER);
                    DrawInfo( "『" + dispMissionName + "』", 240, 161, 255, 255, 255, g.TOP | g.HCENTER);
                }else if (t[169] <= 46){
                    int mz = 46-t[169];
                    DrawInfo( "《ミッション》", 240, 140, mz*80, mz*80, mz*80, g.TOP | g.HCENTER);
                    DrawInfo( "『" + dispMissionName + "』", 240, 161, mz*80, mz*80, mz*80, g.TOP | g.HCENTER);
                }else
                    t[169] = -1;
            }else{
                if (size < g.stringWidth( "MISSION"))
                    size = g.stringWidth( "MISSION");
                if (t[169] < 3){
                    int mz = 255-(3-t[169])*80;
                    DrawInfo( "MISSION", 240, 140, mz, mz, mz, g.TOP | g.HCENTER);
                    DrawInfo( "\"" + dispMissionName + "\"", 240, 161, mz, mz, mz, g.TOP | g.HCENTER);
                }else if (t[169] < 43){
                    DrawInfo( "MISSION", 240, 140, 255, 255, 255, g.TOP | g.HCENTER);
                    DrawInfo( "\"" + dispMissionName + "\"", 240, 161, 255, 255, 255, g.TOP | g.HCENTER);
                }else if (t[169] <= 46){
                    int mz = 46-t[169];
                    DrawInfo( "MISSION", 240, 140, mz*80, mz*80, mz*80, g.TOP | g.HCENTER);
                    DrawInfo( "\"" + dispMissionName + "\"", 240, 161, mz*80, mz*80, mz*80, g.TOP | g.HCENTER);
                }else
                    t[169] = -1;
            }
            t[169]++;
        }
        // The 18 pt font is only for this banner; the default 14 is restored.
        g.setFont( 14);
    }

    private void DrawTargetName(int target)
    {
        // Targets below 6 have no label. Targets 6 to 8 get their leader line drawn downward, and
        // higher ones upward from 40 px above the point.
        if (target<6)
            return;
        else if (target < 9){
            // Index mod 3 equal to 2 puts the label to the left of the point; other indexes put it
            // to the right.
            if (target%3 == 2){
                g.drawLine( fighter[target][38]-10, fighter[target][39],
                    fighter[target][38]-10-12, fighter[target][39]+12);
                g.drawLine( fighter[target][38]-10-12, fighter[target][39]+12,
                    fighter[target][38]-12-g.stringWidth( fighterName[target])-12, fighter[target][39]+12);
                DrawBString( fighterName[target], fighter[target][38]-3-g.stringWidth( fighterName[target])-18,
                    fighter[target][39], g.LEFT | g.TOP);
            }else{
                g.drawLine( fighter[target][38]-14, fighter[target][39],
                    fighter[target][38]-14+12, fighter[target][39]+12);
                g.drawLine( fighter[target][38]-14+12, fighter[target][39]+12,
                    fighter[target][38]+12+g.stringWidth( fighterName[target])+12-24, fighter[target][39]+12);
                DrawBString( fighterName[target], fighter[target][38]+20+3-24,
                    fighter[target][39], g.LEFT | g.TOP);
            }
        }else{
            if (target%3 == 2){
                g.drawLine( fighter[target][38]-10, fighter[target][39]-40,
                    fighter[target][38]-10-12, fighter[target][39]-40-12);
                g.drawLine( fighter[target][38]-10-12, fighter[target][39]-40-12,
                    fighter[target][38]-12-g.stringWidth( fighterName[target])-12, fighter[target][39]-40-12);
                DrawBString( fighterName[target], fighter[target][38]-3-g.stringWidth( fighterName[target])-18,
                    fighter[target][39]-40-12-12, g.LEFT | g.TOP);
            }else{
                g.drawLine( fighter[target][38]-14, fighter[target][39]-40,
                    fighter[target][38]-14+12, fighter[target][39]-40-12);
                g.drawLine( fighter[target][38]-14+12, fighter[target][39]-40-12,
                    fighter[target][38]+12+g.stringWidth( fighterName[target])+12-24, fighter[target][39]-40-12);
                DrawBString( fighterName[target], fighter[target][38]+20+3-24,
                    fighter[target][39]-40-12-12, g.LEFT | g.TOP);
            }
        }
    }

    private void webToProc(String url)
    {
    }

    public void MessageProc(int gKeyOldState, int gKeyState)
    {
        f[30] = false;
        // A negative t[89] counts down -1, -2, -3 and then clears the window flags, which gives
        // the close two frames before any more text is processed.
        if (t[89] < 0){
            t[89]--;
            if (t[89] == -3){
                t[89] = 0;
                f[20] = false;
                f[10] = false;
            }
            return;
        }
        if (f[9]){
            particleWait = 2;
            if (t[89] <= 0){
                if ((ef[53] & 0x10000000) != 0){
                    labelMozi[0] = "戻る";
                    // This fires only on the frame the 0x20000 bit first appears in t[6] while it
                    // was absent in t[5].
                    if ((t[6] & 0x20000) != 0 && (t[5] & 0x20000) == 0){
                        SoundIn( 37);
                        labelMozi[0] = "";
                        t[89] = -1;
                        f[20] = false;
                        f[10] = false;
                        f[66] = true;
                        f[9] = false;
                        f[19] = false;
                        return;
                    }
                }
                // Fast-forward needs either a fresh key press, or a held 0x10020 key after t[17]
                // has passed 7, and also at least one character already shown and no active wait.
                if (((gKeyOldState == 0 && gKeyState != 0) || (t[17] > 7 && ((gKeyState & 0x10020) != 0)))
                    && t[29] > 0 && !f[19]){
                    f[17] = true;
                    f[18] = true;
                }
                t[32] += t[34];
                t[34] = 0;
                t[31] = t[30];
                drawMozi = "";
                // Each pass consumes one character of dispMes; with f[17] set the loop keeps going
                // until the message ends or a line break resets t[32] to 0, otherwise it stops
                // after one character.
                while (true){
                    if (t[29] < dispMes.length()){
                        if (t[33] != 0){
                            t[33] = 0;
                            f[18] = true;
                        }
                        mesMozi = dispMes.substring( t[29], t[29]+1);
                        t[29]++;
                        if (mesMozi.equals( "%")){//特殊文字処理
                            mesMozi = dispMes.substring( t[29], t[29]+1);
                            t[29]++;
                            if (mesMozi.equals( "r")){//改行
                                // A forced break sets t[32] past 400, so the next ordinary
                                // character goes through the line-break branch below.
                                t[32] = 420;
                                t[38] = 0;
                                continue;
                            }else if (mesMozi.equals( "w")){//ウェイト
                                f[19] = false;
                                if (f[17]){
                                    f[17] = false;
                                    f[18] = true;
                                    // Stepping t[29] back by 2 re-reads the "%w" code on the next
                                    // frame, so the wait is held until a key press clears it.
                                    t[29] -= 2;
                                    f[19] = true;
                                    t[17] = 4;
                                    touchingTimer = 4;
                                }else if ((gKeyOldState != 0 || gKeyState == 0) &&
                                    (t[17] <= 7 || (gKeyState & 0x10020) == 0)){
                                    f[19] = true;
                                    // With no new key press the index is rewound onto "%w", so
                                    // this frame shows nothing new and the wait repeats.
                                    t[29] -= 2;
                                }
                                mesMozi = "";
                            }else if (mesMozi.equals( "c")){//色変更
                                // The target row is the current row plus one when t[32] has passed
                                // 400; for example t[30]=2 and t[32]=450 gives 3, which is capped
                                // to 2.
                                int s = t[30]+t[32]/400;
                                if (s > 2)
                                    s = 2;
                                mesMozi = dispMes.substring( t[29], t[29]+1);
                                if (mesMozi.equals( "s")){
                                    t[29] += 2;
                                    // The character after the digit decides the length: "cs5:"
                                    // reads one digit and skips 2, while "cs12:" reads two digits
                                    // and skips 3.
                                    mesMozi = dispMes.substring( t[29]+1, t[29]+2);
                                    if (mesMozi.equals( ":")){
                                        mesMozi = dispMes.substring( t[29], t[29]+1);
                                        // Each row keeps triples of color id, start column and end
                                        // column; t[39+s] counts the triples already stored for
                                        // row s.
                                        dispColor[s][t[s+39]*3] = (byte)Integer.parseInt( mesMozi);
                                        dispColor[s][t[s+39]*3+1] = (byte)t[38];
                                        t[s+39]++;
                                        t[29] += 2;
                                    }else{
                                        mesMozi = dispMes.substring( t[29], t[29]+2);
                                        dispColor[s][t[s+39]*3] = (byte)Integer.parseInt( mesMozi);
                                        dispColor[s][t[s+39]*3+1] = (byte)t[38];
                                        t[s+39]++;
                                        t[29] += 3;
                                    }
                                    f[26] = true;
                                    mesMozi = "";
                                    if (t[32] > 400)
                                        continue;
                                }else if (mesMozi.equals( "e")){
                                    // "%ce" writes the end column into the most recently opened
                                    // triple, so it assumes a "%cs" came earlier on the same row.
                                    dispColor[s][(t[s+39]-1)*3+2] = (byte)t[38];
                                    t[29]++;
                                    f[26] = false;
                                    mesMozi = "";
                                }else if (mesMozi.equals( "f")){//表情変更
                                    t[29] += 2;
                                    mesMozi = dispMes.substring( t[29], t[29]+1);
                                    exData[0] = (byte)Integer.parseInt( mesMozi);
                                    t[29] += 2;
                                    mesMozi = dispMes.substring( t[29], t[29]+1);
                                    if (mesMozi.equals( " "))
                                        t[29]++;
                                    // The face value is one, two or three digits ending in ":";
                                    // the position of the colon picks how many characters to read
                                    // and how far to advance.
                                    mesMozi = dispMes.substring( t[29]+1, t[29]+2);
                                    if (mesMozi.equals( ":")){
                                        mesMozi = dispMes.substring( t[29], t[29]+1);
                                        t[29] += 2;
                                    }else{
                                        mesMozi = dispMes.substring( t[29]+2, t[29]+3);
                                        if (mesMozi.equals( ":")){
                                            mesMozi = dispMes.substring( t[29], t[29]+2);
                                            t[29] += 3;
                                        }else{
                                            mesMozi = dispMes.substring( t[29], t[29]+3);
                                            t[29] += 4;
                                        }
                                    }
                                    faceDisp[exData[0]] = (byte)Integer.parseInt( mesMozi);
                                    // Masking with 31 keeps the eye timer in the range 0 to 31
                                    // whatever sign nextInt returns.
                                    faceEyeTimer[exData[0]] = rnd.nextInt() & 31;
                                    faceKuchiPaku[exData[0]] = 0;
                                    mesMozi = "";
                                }else{//表示のクリア
                                    t[29]++;
                                    f[14] = false;
                                    f[15] = false;
                                    f[16] = false;
                                    // A clear resets every visible row and all color triples, so
                                    // later "%cs" codes start again from slot 0.
                                    for (int i=0; i < t[35]; i++){
                                        dispString[i] = "";
                                        t[37] = 0;
                                    }
                                    t[30] = 0;
                                    t[32] = 0;
                                    t[36] = 0;
                                    f[18] = true;
                                    mesMozi = "";
                                    t[38] = 0;  t[39] = 0;  t[40] = 0;  t[41] = 0;
                                    for (int i=0; i < 4; i++)
                                        for (int j=0; j < 5; j++){
                                            dispColor[i][j*3] = 0;
                                            dispColor[i][j*3+1] = 0;
                                            dispColor[i][j*3+2] = 0;
                                        }
                                    continue;
                                }
                            }else if (mesMozi.equals( "k")){
                                f[20] = true;
                                t[29]++;
                                continue;
                            }else if (mesMozi.equals( "F")){
                                t[89] = -1;
                                f[20] = false;
                                f[10] = false;
                                t[29]++;
                                faceDisp[0] = -1;
                                continue;
                            }else if (mesMozi.equals( "p")){
                                mesMozi = dispMes.substring( t[29], t[29]+1);
                                t[29]++;
                                mesMozi = "";
                                continue;
                            }else if (mesMozi.equals( "S")){
                                f[17] = true;
                                continue;
                            }else if (mesMozi.equals( "h")){
                                int s = t[30]+t[32]/400;
                                if (s > 2)
                                    s = 2;
                                f[17] = true;
                                f[14+s] = true;
                                continue;
                            }
                        }else if (t[32] > 400){//改行
                            // On the last row the text scrolls up one row together with its color
                            // triples and counters; t[33]=7 is then picked up at the top of the
                            // next pass.
                            if (t[30] == t[35]-1){
                                for (int i=0; i < t[35]; i++){
                                    dispString[i] = dispString[i+1];
                                    System.arraycopy( dispColor[i+1], 0, dispColor[i], 0, 18);
                                    t[39+i] = t[40+i];
                                }
                                dispString[t[35]] = "";
                                f[18] = true;
                                t[33] = 7;
                            }else
                                t[30]++;
                            t[37] = 0;  t[32] = 0;  t[36] = 0;  t[38] = 0;
                            mesMozi = "";
                            // The character that overflowed is un-read so that it is shown again
                            // at the start of the new row.
                            t[29]--;
                            break;
                        }else
                            t[36]++;
                        if (mesMozi != null && !mesMozi.equals( "")){
                            dispString[t[30]] = dispString[t[30]]+mesMozi;
                            drawMozi = drawMozi+mesMozi;
                            t[37]++;
                            t[38]++;
                            // Middle dots and both kinds of space leave f[30] false, so only
                            // visible glyphs raise that flag.
                            if (!mesMozi.equals( "･") && !mesMozi.equals( "・") &&
                                !mesMozi.equals( "　") && !mesMozi.equals( " "))
                                f[30] = true;
                            t[34] = g.stringWidth( drawMozi);
                            if (f[17]){
                                // While f[17] is set, the row is drawn in full at once, so the
                                // width of the whole row replaces the width of this frame's
                                // increment.
                                t[32] = g.stringWidth( dispString[t[30]]);
                                t[34] = 0;
                            }
                        }
                    }else{
                        t[34] = 0;
                        t[37] = 0;
                        mesMozi = "";
                        f[9] = false;
                        // Key state is cleared only when t[183] is not negative.
                        if (t[183] >= 0){
                            t[6] = 0;
                            t[5] = 0;
                        }
                        f[10] = f[20];
                        f[4] = true;
                        if (f[17]){
                            f[17] = false;
                            f[18] = true;
                        }
                    }
                    if (!f[17] || t[32] == 0)
                        break;
                }
            }else
                t[89]--;
        }
    }

    private void DrawWeaponPowerWindow(String moji, int x, int y, int w, int h)
    {
        // The width comes from tempMozi rather than moji, so the window widens to fit tempMozi
        // plus 20 px of margin.
        if (g.stringWidth( tempMozi) > w-20)
            DrawLineWindow( x, y, g.stringWidth( tempMozi)+20, h);
        else
            DrawLineWindow( x, y, w, h);
    }

}

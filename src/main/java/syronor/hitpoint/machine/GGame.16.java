package syronor.hitpoint.machine;

public class GGame extends GMain {

    /**
     * Returns the index of the road point nearest to entry mNum by tile distance (|dx|+|dy|), or
     * -1 when there are no road points. Positions are divided by 20 to turn pixels into tiles.
     * Because the test is <=, a tie goes to the later index.
     */
    private int CheckCheckPoint(int mNum) {
        int btX = btData[mNum][2] / 20;
        int btY = btData[mNum][3] / 20;
        int k;
        if (t[210] == 0) {
            k = -1;
        } else {
            k = 0;
            for (int i = 0; i < t[210]; i++) {
                if (Math.abs(roadPoint[i * 2 + 0] - btX) + Math.abs(roadPoint[i * 2 + 1] - btY) <= Math.abs(roadPoint[k * 2 + 0] - btX) + Math.abs(roadPoint[k * 2 + 1] - btY)) {
                    k = i;
                }
            }
        }
        return k;
    }

    // Walks tile by tile toward the destination, switching axis when blocked.
    // Returns the axis of the first step (1 = X, 2 = Y), or 0 when no path is found.
    private int checkRoad(int srcX, int srcY, int distX, int distY, boolean isX, boolean noHit) {
        int vX = 0;
        int vY = 0;
        int checker = 0;
        int vct = 0;
        int nowX = srcX;
        int nowY = srcY;
        if (srcX < distX) {
            vX = 1;
        } else if (srcX > distX) {
            vX = -1;
        }
        if (srcY < distY) {
            vY = 1;
        } else if (srcY > distY) {
            vY = -1;
        }
        int alti = p[40];
        int mask = 127;
        // A step onto a tile is accepted when its height differs from the current one by at most 1
        // or by 20 or more, or the tile is 10, and never when it is 0. The mask 127 drops the top
        // bit of the height before comparing.
        while (true) {
            // With noHit both heights stay at 3, so every in-bounds step passes and only the map
            // edges can block.
            if (noHit) {
                alti = 3;
            }
            if (nowX == distX && nowY == distY) {
                return vct;
            }
            if (isX) {
                if (nowX + vX >= t[48] || nowX + vX < 0) {
                    isX ^= true;
                    checker++;
                    continue;
                }
                int checkAlti = 3;
                if (!noHit) {
                    checkAlti = fdmapInfo[fdmapData[3][nowX + vX + t[48] * nowY] & 0xff][1] & mask;
                }
                // Once this axis already matches the destination it counts as blocked, so the walk
                // turns to the other axis.
                if (nowX != distX
                        && (Math.abs(checkAlti - alti) <= 1 || Math.abs(checkAlti - alti) >= 20 || checkAlti == 10)
                        && checkAlti != 0) {
                    if (vct == 0) {
                        vct = 1;
                    }
                    nowX += vX;
                    // checker counts turns in a row without moving. After three of them both axes
                    // have failed, and the loop gives up.
                    checker = 0;
                    // Tiles of height 10 or more are crossed without changing the current height,
                    // so the next step is still judged against the last tile below 10.
                    if (checkAlti < 10) {
                        alti = fdmapInfo[fdmapData[3][t[48] * nowY + nowX] & 0xff][1];
                    }
                } else {
                    isX ^= true;
                    checker++;
                }
            } else {
                if (nowY + vY >= t[49] || nowY + vY < 0) {
                    isX ^= true;
                    checker++;
                    continue;
                }
                int checkAlti = 3;
                if (!noHit) {
                    checkAlti = fdmapInfo[fdmapData[3][(nowY + vY) * t[48] + nowX] & 0xff][1] & mask;
                }
                if (nowY != distY
                        && (Math.abs(checkAlti - alti) <= 1 || Math.abs(checkAlti - alti) >= 20 || checkAlti == 10)
                        && checkAlti != 0) {
                    if (vct == 0) {
                        vct = 2;
                    }
                    nowY += vY;
                    checker = 0;
                    if (checkAlti < 10) {
                        alti = fdmapInfo[fdmapData[3][t[48] * nowY + nowX] & 0xff][1];
                    }
                } else {
                    isX ^= true;
                    checker++;
                }
            }
            if (checker > 2) {
                break;
            }
        }
        // A failed walk returns 0 even if some steps were already taken.
        vct = 0;
        return vct;
    }

    // Breadth-first search over the road graph; the chosen direction is left in exData[0].
    private boolean GetGotoPoint(int mon, int master) {
        // tempRoad holds each road point's search depth plus one (the source is 1, 0 means not
        // reached). prevRoad holds the point it was reached from, and -1 means none.
        int srcPoint = CheckCheckPoint(mon);
        int distPoint = CheckCheckPoint(master);
        boolean routeOk = false;
        int i;
        for (i = 0; i < ROADMAX; i++) {
            tempRoad[i] = 0;
            this.prevRoad[i] = -1;
        }
        int checkPoint = 1;
        this.tempRoad[srcPoint] = (byte) checkPoint;
        if (srcPoint != distPoint) {
            // Each pass reaches the unvisited points that link to a point at depth checkPoint.
            // roadData[i][0] is the link count and the links follow it.
            for (; checkPoint < ROADMAX; checkPoint++) {
                for (i = 0; i < t[210]; i++) {
                    if (tempRoad[i] == 0) {
                        for (int j = 0; j < this.roadData[i][0]; j++) {
                            if (this.tempRoad[this.roadData[i][j + 1]] == checkPoint) {
                                this.prevRoad[i] = roadData[i][j + 1];
                                this.tempRoad[i] = (short) (checkPoint + 1);
                                if (i == distPoint) {
                                    short s = this.roadData[i][0];
                                    // break only leaves the link loop, so i and checkPoint are
                                    // pushed to their limits to end the two outer loops as well.
                                    i = t[210];
                                    checkPoint = ROADMAX;
                                    routeOk = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Walks back from the destination along prevRoad until checkRoad finds a direct tile path
        // to a point. The direction toward that point goes in exData[0]: 3 means +X, 2 means -X, 0
        // means +Y, 1 means -Y.
        if (routeOk) {
            for (i = 0; i < ROADMAX; i++) {
                // The first axis to try comes from the parity of btData[mon][13] / 6.
                checkPoint = checkRoad(this.btData[mon][2] / 20, this.btData[mon][3] / 20, this.roadPoint[distPoint * 2], this.roadPoint[(distPoint * 2) + 1], ((this.btData[mon][13] / 6) & 1) == 0, false);
                if (checkPoint > 0) {
                    if (checkPoint == 1) {
                        // The target is the centre of the road tile, tile * 20 + 10 pixels.
                        if ((this.roadPoint[distPoint * 2] * 20) + 10 > this.btData[mon][2]) {
                            this.exData[0] = 3;
                        } else {
                            this.exData[0] = 2;
                        }
                    } else if ((this.roadPoint[(distPoint * 2) + 1] * 20) + 10 > this.btData[mon][3]) {
                        this.exData[0] = 0;
                    } else {
                        this.exData[0] = 1;
                    }
                    return true;
                }
                distPoint = this.prevRoad[distPoint];
                if (distPoint == -1) {
                    return false;
                }
            }
            return false;
        }
        // Used when no route was found, including when both entries are nearest the same road
        // point. The entry moves straight toward master along the axis with the larger pixel gap.
        if (Math.abs(this.btData[master][2] - this.btData[mon][2]) > Math.abs(this.btData[master][3] - this.btData[mon][3])) {
            if (this.btData[master][2] > this.btData[mon][2]) {
                this.exData[0] = 3;
            } else {
                this.exData[0] = 2;
            }
        } else if (this.btData[master][3] > this.btData[mon][3]) {
            this.exData[0] = 0;
        } else {
            this.exData[0] = 1;
        }
        return true;
    }

    // Returns the overlap packed as (x & 0xff) << 8 | (y & 0xff), or 0 when the rectangles don't touch.
    int CheckRectHit(int sx, int sy, int sw, int sh, int dx, int dy, int dw, int dh) {
        int i;
        // The rectangles are given as centre and half-size. The strict comparisons mean edges that
        // only touch do not count as a hit.
        if (sx + sw > dx - dw && sx - sw < dx + dw && sy + sh > dy - dh && sy - sh < dy + dh) {
            int hitSizeX;
            // Each axis keeps the signed push of smaller size. For example, s at (0,0) and d at
            // (15,0), both with half-size 10: on X, -5 beats 35, so the result is -5. On Y, -20
            // and 20 have equal size, so 20 is kept. The packed value is 0xFB14.
            if (Math.abs((dx - dw) - (sx + sw)) < Math.abs((dx + dw) - (sx - sw))) {
                hitSizeX = (dx - dw) - (sx + sw);
            } else {
                hitSizeX = (dx + dw) - (sx - sw);
            }
            int hitSizeY;
            if (Math.abs((dy - dh) - (sy + sh)) < Math.abs((dy + dh) - (sy - sh))) {
                hitSizeY = (dy - dh) - (sy + sh);
            } else {
                hitSizeY = (dy + dh) - (sy - sh);
            }
            i = ((hitSizeX & 255) << 8) | (hitSizeY & 255);
        } else {
            i = 0;
        }
        return i;
    }

    void EntryNumbers(int num, int x, int y, int color) {
        // Nothing is added while f[53] is set. Negative numbers show as 0.
        if (!this.f[53]) {
            if (num < 0) {
                num = 0;
            }
            int i = 0;
            // Takes the first of the 64 slots whose counter is 0 or less. When all are in use the
            // number is dropped.
            while (i < 64) {
                if (this.numsData[i][0] <= 0) {
                    this.numsData[i][0] = 1;
                    this.numsData[i][1] = num;
                    this.numsData[i][4] = 1;
                    this.numsData[i][5] = (short) color;
                    while (true) {
                        num /= 10;
                        if (num == 0) {
                            break;
                        }
                        this.numsData[i][4]++;
                    }
                    // Centres the digits at 9 px each. For example, 123 at x = 100 gives 100 - 27
                    // / 2 + 3 = 90.
                    this.numsData[i][2] = x - this.numsData[i][4] * 9 / 2 + 3;
                    this.numsData[i][3] = y;
                    return;
                }
                i++;
            }
        }
    }

    void SetCamera(int x, int y, int mw, int mh) {
        // When the target is more than 3800 away, the camera shifts by 4000 so it follows across
        // the seam instead of sweeping the whole span.
        if (x - t[203] < -3800) {
            t[203] -= 4000;
        }
        if (x - t[203] > 3800) {
            t[203] += 4000;
        }
        if (y - t[204] < -3800) {
            t[204] -= 4000;
        }
        if (y - t[204] > 3800) {
            t[204] += 4000;
        }
        // exData[0] is only scratch here and gets overwritten. The camera closes half the gap each
        // call and snaps once within 4.
        exData[0] = Math.abs(t[203] - x);
        if (exData[0] > 4) {
            t[203] = (t[203] + x) / 2;
        } else {
            t[203] = x;
        }
        exData[0] = Math.abs(t[204] - y);
        if (exData[0] > 4) {
            t[204] = (t[204] + y) / 2;
        } else {
            t[204] = y;
        }
        // When p[10] is set, the camera is kept inside the map: tiles * 20 less the 480x320 view.
        if (p[10] != 0) {
            if (t[203] >= (mw * 20) - 480) {
                t[203] = ((mw * 20) - 480) - 1;
            }
            if (t[203] < 0) {
                t[203] = 0;
            }
            if (t[204] >= (mh * 20) - 320) {
                t[204] = ((mh * 20) - 320) - 1;
            }
            if (t[204] < 0) {
                t[204] = 0;
            }
        }
    }

    /**
     * Inserts into the display list kept sorted by ascending Y. An equal Y goes before the
     * existing entries. The arrays need room for t[209] + 1 items.
     */
    void DispEntry(int entryY, int entryPri, int kind) {
        int j;
        for (j = 0; j < t[209]; j++) {
            if (entryY <= dispY[j]) {
                for (int k = t[209]; k > j; k--) {
                    dispKind[k] = dispKind[k - 1];
                    dispPri[k] = dispPri[k - 1];
                    dispY[k] = dispY[k - 1];
                }
                dispKind[j] = (byte) kind;
                dispPri[j] = (short) entryPri;
                dispY[j] = (short) entryY;
                break;
            }
        }
        if (j == t[209]) {
            dispKind[j] = (byte) kind;
            dispPri[j] = (short) entryPri;
            dispY[j] = (short) entryY;
        }
        t[209]++;
    }

    void DrawLineWindow(int x, int y, int w, int h) {
        DrawLineWindow(x, y, w, h, 0);
    }

    void DrawLineWindow(int x, int y, int w, int h, int kind) {
        // Kinds 0 and 3 get the dark fill and kind 1 the green fill. Kind 3 stops after the fill
        // with no border, and other kinds draw the border only.
        if (!(kind == 0 || kind == 3)) {
            if (kind == 1) {
                this.g.setColor(120, 211, 163);
                this.g.fillRect(x + 1, y + 1, w - 2, h - 2);
            }
        } else {
            this.g.setColor(36, 42, 64);
            this.g.fillRect(x + 1, y + 1, w - 2, h - 2);
            if (kind == 3) {
                return;
            }
        }
        int i;
        // The border is a 3x3 sheet of 44x19 pieces. Edges are tiled first and corners drawn last,
        // so corners cover edge overlap.
        for (i = 1; i < w / 44; i++) {
            g.drawRegion(this.sysImage[36], 44, 0, 44, 19, 0, (i * 44) + x, y, g.TOP | g.LEFT);
            g.drawRegion(this.sysImage[36], 44, 38, 44, 19, 0, (i * 44) + x, y + h, g.BOTTOM | g.LEFT);
        }
        for (i = 1; i < h / 19; i++) {
            g.drawRegion(this.sysImage[36], 0, 19, 44, 19, 0, x, y + i * 19, g.TOP | g.LEFT);
            g.drawRegion(this.sysImage[36], 88, 19, 44, 19, 0, x + w, i * 19 + y, g.TOP | g.RIGHT);
        }
        g.drawRegion(this.sysImage[36], 88, 0, 44, 19, 0, x + w, y, g.TOP | g.RIGHT);
        g.drawRegion(this.sysImage[36], 0, 38, 44, 19, 0, x, y + h, g.BOTTOM | g.LEFT);
        g.drawRegion(this.sysImage[36], 88, 38, 44, 19, 0, x + w, y + h, g.BOTTOM | g.RIGHT);
        g.drawRegion(this.sysImage[36], 0, 0, 44, 19, 0, x, y, g.TOP | g.LEFT);
    }

    void DrawLightWindow(int x, int y, int w, int h, int kind) {
        int i;
        // Same 3x3 layout with 16x16 pieces from sheet 249 + kind. The inside is tiled too.
        for (i = 1; i < w / 16; i++) {
            for (int j = 1; j < h / 16; j++) {
                g.drawRegion(this.sysImage[249 + kind], 16, 16, 16, 16, 0, (i * 16) + x, (j * 16) + y, g.TOP | g.LEFT);
            }
        }
        for (i = 1; i < w / 16; i++) {
            g.drawRegion(this.sysImage[249 + kind], 16, 0, 16, 16, 0, (i * 16) + x, y, g.TOP | g.LEFT);
            g.drawRegion(this.sysImage[249 + kind], 16, 32, 16, 16, 0, (i * 16) + x, y + h, g.BOTTOM | g.LEFT);
        }
        for (i = 1; i < h / 16; i++) {
            g.drawRegion(this.sysImage[249 + kind], 0, 16, 16, 16, 0, x, (i * 16) + y, g.TOP | g.LEFT);
            g.drawRegion(this.sysImage[249 + kind], 32, 16, 16, 16, 0, x + w, (i * 16) + y, g.TOP | g.RIGHT);
        }
        g.drawRegion(this.sysImage[249 + kind], 32, 0, 16, 16, 0, x + w, y, g.TOP | g.RIGHT);
        g.drawRegion(this.sysImage[249 + kind], 0, 32, 16, 16, 0, x, y + h, g.BOTTOM | g.LEFT);
        g.drawRegion(this.sysImage[249 + kind], 32, 32, 16, 16, 0, x + w, y + h, g.BOTTOM | g.RIGHT);
        g.drawRegion(this.sysImage[249 + kind], 0, 0, 16, 16, 0, x, y, g.TOP | g.LEFT);
    }

    void DrawString(String msg, int x, int y, int flag, int color) {
        this.g.setColor(this.sysColor[color][0], this.sysColor[color][1], this.sysColor[color][2]);
        this.g.drawString(msg, x, y, flag);
    }

    // Draws msg with the first occurrence of pmes in the colorD colour.
    void DrawPickupString(String msg, String pmes, int x, int y, int flag, int color, int colorD) {
        int pos = msg.indexOf(pmes);
        this.g.setColor(this.sysColor[color][0], this.sysColor[color][1], this.sysColor[color][2]);
        if (pos >= 0) {
            // The text after pmes is placed past the widths of the prefix and of pmes. pmes is
            // then drawn in its own colour in that gap.
            int addX = this.g.stringDefWidth(msg.substring(0, pos)) + this.g.stringDefWidth(pmes);
            this.g.drawString(msg.substring(0, pos), x, y, g.LEFT | g.TOP);
            this.g.drawString(msg.substring(pmes.length() + pos), x + addX, y, g.LEFT | g.TOP);
            this.g.setColor(this.sysColor[colorD][0], this.sysColor[colorD][1], this.sysColor[colorD][2]);
            addX = this.g.stringDefWidth(msg.substring(0, pos));
            this.g.drawString(pmes, x + addX, y, g.LEFT | g.TOP);
            return;
        }
        this.g.drawString(msg, x, y, g.LEFT | g.TOP);
    }

    void DrawMesWindow(int addY, boolean autokey, boolean key) {
        // For langnum 0 the window is one image. Otherwise two 200-wide parts of it are drawn side
        // by side. The key marker steps through 3 frames every 3 ticks of t[2].
        if (this.langnum == 0) {
            if (!autokey) {
                g.drawImage(this.sysImage[157], 62, 240, g.LEFT | g.BOTTOM);
            }
            g.drawImage(this.sysImage[156], 62, 240, g.LEFT | g.TOP);
            if (key) {
                this.g.drawRegion(this.sysImage[82], ((this.t[2] / 3) % 3) * 7, 0, 7, 7, 0, 395, addY + 305, g.TOP | g.LEFT);
                return;
            }
            return;
        }
        if (!autokey) {
            g.drawImage(this.sysImage[157], 40, 240, g.LEFT | g.BOTTOM);
        }
        g.drawRegion(this.sysImage[156], 0, 0, 200, 80, 0, 40, 240, g.LEFT | g.TOP);
        g.drawRegion(this.sysImage[156], 156, 0, 200, 80, 0, 240, 240, g.LEFT | g.TOP);
        if (key) {
            this.g.drawRegion(this.sysImage[82], ((this.t[2] / 3) % 3) * 7, 0, 7, 7, 0, 417, addY + 305, g.TOP | g.LEFT);
        }
    }

    void DrawPlayTime(int x, int y) {
        DrawLineWindow(x, y, 96, 23);
        // playTime is in milliseconds. For example, 3723000 gives hours padded to 3 places, then
        // ":02:03".
        String hours = new StringBuilder(String.valueOf(this.gSys.addSSpace((int) ((this.playTime / 1000) / 60 / 60), 3))).append(":").toString();
        this.tempMozi = new StringBuilder(String.valueOf(hours)).append(((this.playTime / 1000) / 60) % 60 / 10).append(((this.playTime / 1000) / 60) % 60 % 10).append(":").toString();
        this.tempMozi = new StringBuilder(String.valueOf(this.tempMozi)).append(((this.playTime / 1000) % 60) / 10).append(((this.playTime / 1000) % 60) % 10).toString();
        DrawString(this.tempMozi, x + 48, y + 6, g.HCENTER | g.TOP, 4);
    }

    private void DrawFace(int character, int x, int y, boolean mepachi, boolean mirror, int kuchinumber) {
        if (LoadFace(character)) {
            // The face is anchored to the bottom-right corner of the 480x320 screen, and the parts
            // are offset from its top-left.
            g.drawImage(this.faceImage[this.faceData[character][1]], 480, 320, g.BOTTOM | g.RIGHT);
            // The blink counter wraps to a random 0..63 at 128, or with even odds at 124. The eye
            // and mouth sheets hold 3 frames stacked vertically.
            this.charaEyeATime++;
            if (this.charaEyeATime >= 128 || (this.charaEyeATime == 124 && (this.rnd.nextInt() & 1) == 0)) {
                this.charaEyeATime = (short) (this.rnd.nextInt() & 63);
            }
            int width = this.faceImage[this.faceData[character][1]].getWidth();
            int height = this.faceImage[this.faceData[character][1]].getHeight();
            int pwidth = this.faceImage[this.faceData[character][2]].getWidth();
            int pheight = this.faceImage[this.faceData[character][2]].getHeight() / 3;
            g.drawRegion(this.faceImage[this.faceData[character][2]], 0, this.eyeAnime[this.charaEyeATime] * pheight, pwidth, pheight, 0, (480 - width) + this.faceData[character][3], (320 - height) + this.faceData[character][4], g.TOP | g.LEFT);
            pwidth = this.faceImage[this.faceData[character][5]].getWidth();
            pheight = this.faceImage[this.faceData[character][5]].getHeight() / 3;
            g.drawRegion(this.faceImage[this.faceData[character][5]], 0, this.kuchiAnime[0][this.faceKuchiPaku[0]] * pheight, pwidth, pheight, 0, (480 - width) + this.faceData[character][6], (320 - height) + this.faceData[character][7], g.TOP | g.LEFT);
        }
    }

    private void DrawSysNumber(int number, int x, int y, int kind) {
        int i = 0;
        int k = 1;
        int w = 8;
        int h = 16;
        if (kind == 3) {
            w = 13;
            h = 20;
        }
        // Digits are drawn right to left from x. At least one digit is always drawn, so 0 shows as
        // "0". Kind 3 uses 13x20 glyphs, and other kinds use 8x16.
        while (true) {
            this.g.drawRegion(this.sysImage[62 + kind], (number / k) % 10 * w, 0, w, h, 0, x - i * w, y, g.BOTTOM | g.RIGHT);
            k *= 10;
            if ((number / k) == 0) {
                return;
            }
            i++;
        }
    }

    private void DrawDString(String mes, int x, int y) {
        this.g.setColor(22, 22, 98);
        this.g.drawString(mes, x - 1, y, g.LEFT | g.TOP);
        this.g.drawString(mes, x + 1, y, g.LEFT | g.TOP);
        this.g.drawString(mes, x, y - 1, g.LEFT | g.TOP);
        this.g.drawString(mes, x, y + 1, g.LEFT | g.TOP);
        this.g.setColor(250, 250, 255);
        this.g.drawString(mes, x, y, g.LEFT | g.TOP);
    }

    private void DrawBattleCommand(String mes, int x, int y, int color) {
        DrawBString(mes, x, y, color, color, color, g.HCENTER | g.TOP);
    }

    private void DrawBattleLog(String mes, int x, int y) {
        int xb = x;
        // For langnum 1 the log always starts at x = 40.
        if (this.langnum == 1) {
            xb = 40;
        }
        DrawBString(mes, xb, y, 250, 250, 250, g.LEFT | g.TOP);
    }

    private void DrawBString(String mes, int x, int y, int flag) {
        DrawBString(mes, x, y, 250, 250, 255, flag);
    }

    /**
     * The parameter g hides the graphics field, so this.g is needed. The text is outlined by one
     * pixel in four directions before the fill colour is drawn.
     */
    private void DrawBString(String mes, int x, int y, int r, int g, int b, int flag) {
        this.g.setColor(22, 22, 98);
        this.g.drawString(mes, x - 1, y, flag);
        this.g.drawString(mes, x + 1, y, flag);
        this.g.drawString(mes, x, y - 1, flag);
        this.g.drawString(mes, x, y + 1, flag);
        this.g.setColor(r, g, b);
        this.g.drawString(mes, x, y, flag);
    }

    private void DrawInfo(String mes, int x, int y, int r, int g, int b, int flag) {
        this.g.setColor(0, 0, 0);
        this.g.drawString(mes, x - 1, y, flag);
        this.g.drawString(mes, x + 1, y, flag);
        this.g.drawString(mes, x, y - 1, flag);
        this.g.drawString(mes, x, y + 1, flag);
        this.g.setColor(r, g, b);
        this.g.drawString(mes, x, y, flag);
    }

    private void SetCommand(int cList, int num, String mozi, int event) {
        this.btCmdMozi[cList][num] = mozi;
        this.btCmdEvent[cList][num] = event;
    }
}

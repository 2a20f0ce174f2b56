package syronor.hitpoint.machine;

public class GGame extends GMain
{
	@Override
	public boolean onEvent(int evt_number,int nowEvent)
	{
		return super.onEvent(evt_number,nowEvent);
	}
	
	boolean checkObjectEvent(int i) {
		boolean b = false;
		if (t[26] != 0 && t[220] != 0) {
			b = false;
		} else if (t[90] > 0) {
			b = false;
		} else if (p[49] == 2) {
			b = false;
		} else {
			// CheckRectHit returns 0 for no hit; otherwise the two low bytes hold signed x and y
			// offsets.
			exData[1] = CheckRectHit(btData[t[202]][2], btData[t[202]][3], 10,
					10, objData[i][4], objData[i][5], objData[i][7] >> 8 & 0xff,
					objData[i][7] >> 0 & 0xff);
			if (exData[1] == 0) {
				b = false;
			} else {
				exData[11]++;
				if (objData[i][7] >> 8 > 2)
				{
					// Only the offset bytes with magnitude up to 7 are applied, so small overlaps
					// are corrected and larger jumps leave the position unchanged. Requires object
					// size above 2 in the high byte.
					if (Math.abs((byte)(exData[1] >> 8)) <= 7) btData[t[202]][2] += (byte)(exData[1] >> 8);
					if (Math.abs((byte)(exData[1] & 0xff)) <= 7)  btData[t[202]][3] += (byte)(exData[1] & 0xff);
				}
				if ((objData[i][0] & 1) == 0) {
					b = false;
				} else if (t[26] > 0) {
					b = false;
				} else if (p[19] == 1) {
					b = false;
				} else if ((byte) (objData[i][6] >> 0 & 0xff) >= 0 && btData[t[202]][12] == 1) {
					b = true;
				} else
					b = false;
			}
		}
		return b;
	}

	boolean PlayAllEvent(boolean oneProcOnly) {
		boolean break2 = false;

		// The previous count is saved before t[26] is rebuilt as the number of active slots this
		// pass.
		t[28] = t[26];
		t[26] = 0;
		for (int i = 0; i < 5; i++) {
			if (t[183] == i) {
				continue;
			}
			if (eventNum[i] > 0) {
				t[26]++;
				if (!f[9] && t[24] < 0) {
					labelMozi[0] = "";
					labelMozi[1] = "";
					if (!PlayEvent(i)) {
						// A false result from PlayEvent returns false immediately, skipping the
						// lastPlayingEvtCount update.
						return break2;
					}
					if (oneProcOnly) {
						return true;
					}
				}
			}
		}
		lastPlayingEvtCount = t[26];
		return true;
	}

	boolean PlayEvent(int evt_number) {
		int nowEvent;

		t[27] = evt_number;
		// skip option: jumps to the event's end address
		if ((ef[53] & 0x4000000) != 0) {
			labelMozi[1] = "\uff7d\uff77\uff6f\uff8c\uff9f";
			if ((t[6] & 0x40000) != 0
					&& (t[5] & 0x40000) == 0) {
				eventCount[evt_number] = eventAdress[evt_number][t[61]];
				labelMozi[1] = "";
				t[t[27] + 64] = 0;
				return true;
			}
		}
		// back option
		if ((ef[53] & 0x10000000) != 0) {
			labelMozi[0] = "\u623b\u308b";
			if ((t[6] & 0x20000) != 0
					&& (t[5] & 0x20000) == 0) {
				labelMozi[0] = "";
				f[66] = true;
			}
		}
		// Reading continues until onEvent accepts; only the flagged event t[62] is redirected to
		// its end address.
		if (!f[66] || t[62] != evt_number) {
			do
				nowEvent = ReadEvent(1);

			while (!onEvent(evt_number,nowEvent));

			return true;
		}
		f[66] = false;
		eventCount[evt_number] = eventAdress[evt_number][t[61]];
		t[t[27] + 64] = 0;
		return true;
	}
}

package syronor.hitpoint.machine;

public class GGame extends GMain {

	/**
	 * Picks the target for the current action, moving the selection cursor
	 * through the available slots and stopping on one that can be chosen.
	 */
	private void BtSelectTarget(int fcheck) {
		// Bits 1 and 2 of skill column 4 select this branch only when bit 2 is set and bit 1 is
		// clear; such skills target a pair of slots taken from tateAttack.
		if ((skillData[fighter[(t[99])][(t[152]) + (51)] & 0xffff][4] & 6) == 4) {
			boolean ful_xl = false,full_x = false;
			while(fcheck != 0) {
				if(fcheck>0) {
					// A positive fcheck is a slot number offset by 6; it ends selection when it
					// matches either slot of the current pair.
					if(fcheck-6==tateAttack[(t[21])*2] || fcheck-6==tateAttack[(t[21])*2+1]) return;
					ful_xl = true;
				}
				if((t[6]&0xc140) != 0 || ful_xl) {
					SoundIn(35);
					for (int ix = 0; ix < 6; ++ix) {
						if((++(t[21])) == 6)
							(t[21]) = 0;
						exData[0]=0;
						// The mask holds one bit per slot of the pair, so t[110] compares whole
						// pairs, not single slots.
						exData[0]|=(1)<<(tateAttack[t[21]*2]);
						exData[0]|=(1)<<(tateAttack[(t[21])*2+1]);
						// A pair is accepted only if the product of columns 2 and 0 of its first
						// slot's fighter is positive; at most six steps are tried, wrapping 5 to
						// 0.
						if(((t[110])!=exData[0]) && (fighter[tateAttack[(t[21])*2]+6][2]*fighter[tateAttack[(t[21])*2]+6][0]>0)) {
							(t[110])=exData[0];
							break;
						}
					}
				} else if((t[6]&0x3014) != 0 || full_x) {
					SoundIn(35);
					for (int ix = 0; ix < 6; ++ix) {
						if((--(t[21])) < 0)
							(t[21]) = 5;
						exData[0]=0;
						exData[0]|=(1)<<(tateAttack[t[21]*2]);
						exData[0]|=(1)<<(tateAttack[(t[21])*2+1]);
						if((t[110])!=exData[0]) {
							(t[110])=exData[0];
							if(fighter[tateAttack[(t[21])*2]+6][2]*fighter[tateAttack[(t[21])*2]+6][0]>0) break;
						}
					}
				}
			}
			return;
		}
		if (fcheck < 0) {
			while (true) {
				if ((t[6] & (0x4040)) != 0 || exData[0] == 1) {
					SoundIn(35);
					int ix;
					for (ix = 0; ix < 12; ++ix) {
						t[21]++;
						// The first six steps wrap within a row of three, the later six within a
						// span of six.
						if ((t[21] % (ix / 6 * 3 + 3)) == 0) {
							t[21]-=(ix / 6 * 3 + 3);
						}
						// A slot qualifies if column 0 is nonzero, or if column 94 is nonzero and
						// the skill has bit 1 set in column 5.
						if(fighter[t[21]][0]!=0 || (fighter[t[21]][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1)) break;
					}
					if (ix != 5) return;
					(t[21]) = (((t[21]) / 3 - 1 + 1 & 1) + 1) * 3 + (t[21]) % 3;
				} else if ((t[6] & (0x2010)) != 0) {
					SoundIn(35);
					for (int ix = 0; ix < 12; ++ix) {
						if ((--t[21]) < 0) {
							(t[21]) = ix / 6 * 3 + 2;
						} else if ((t[21]) % 3 == 2) {
							t[21]+=(ix / 6 * 3 + 3);
						}
						if(fighter[t[21]][0]!=0 || (fighter[t[21]][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1)) break;
					}
					return;
				} else if ((t[6] & (0x1004)) != 0) {
					SoundIn(35);
					if((skillData[fighter[t[99]][t[152] + 51] & 0xffff][4]&1)!=0) {
						(t[21]) = (((t[21]) / 3 + 1) & 1) * 3 + (t[21]) / 6 * 2 * 3
								+ ((t[21]) + (((t[21]) / 3) & 1) * 2 * ((t[21]) / 6)) % 3;
						exData[0]=1;
					}
					if(fighter[t[21]][0]!=0 || (fighter[t[21]][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1)) break;
				} else if ((t[6] & 0x8100) != 0) {
					SoundIn(35);
					if((skillData[fighter[t[99]][t[152] + 51] & 0xffff][4]&1)!=0) {
						(t[21]) = (((t[21]) / 3 + 1) & 1) * 3 + (t[21]) / 6 * 2 * 3
								+ ((t[21]) + (((t[21]) / 6) * (((t[21]) + 3) / 3 & 1))) % 3;
						exData[0]=1;
					}
					if(fighter[t[21]][0]!=0 || (fighter[t[21]][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1)) break;
				} else {
					break;
				}
			}
		} else {
			// A direct slot is taken only if it qualifies; otherwise t[21] keeps its value.
			if(fighter[fcheck][0]!=0) (t[21]) = fcheck;
			else {
				if(fighter[fcheck][94]!=0 && (skillData[fighter[t[99]][t[152] + 51] & 0xffff][5]&1)==1) (t[21]) = fcheck;
			}
		}
	}
}

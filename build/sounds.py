#!/usr/bin/env python3
"""Writes the plain placeholder sounds that hpLib_Audio plays by drawable name: one WAV tone each
(8 kHz, 8-bit, mono). Music is a low 1 s tone, jingles a middle one, effects a short high beep."""
import math, os, struct

OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'res', 'drawable')
RATE = 8000

MUSIC = ['bgm01_town', 'bgm02_field', 'bgm03_cave', 'bgm04_battle', 'bgm05_boss', 'bgm06_ship', 'bgm07_plane',
	'bgm08_lastcave', 'bgm09_fureiya', 'bgm10_lastboss', 'bgm11_ending', 'bgm12_castle']
JINGLES = ['jingle01_level', 'jingle02_sleep', 'jingle03_win', 'jingle04_get', 'jingle05_over', 'jingle06_finish']
# GMain's mp3Name without its first entry, jingle03_win, which is above
EFFECTS = ('se1_sentaku se2_kettei se3_modoru se6_door se8_nigeru se9_neru se11_ken se12_yari se13_ono se17_crt '
	'se18_spark se19_up se20_down se22_noroi se23_sokushi se24_madan se25_kaifuku1 se26_kaifuku2 se27_kaifuku3 '
	'se28_baria se30_sosei se31_medica se32_hisan se34_kamaitachi se36_bomb se37_honoo1 se38_honoo2 se39_honoo3 '
	'se42_kaze3_bagima se43_kaze4_bagic se44_ti1_rockne se45_ti2_mount se46_ti3_metes se47_ti4_meteo '
	'se52_kaminari1_b se53_kaminari2_m se54_kaminari3_l se56_kaminari5_hel se57_kaminari6_mad se58_kyusyu '
	'se59_doku se61_suimin se63_mahi se_dageki_02 se_encount se_get se_ken se_levelup se_maho se_meteo se_muchi '
	'se_neru se_noroi se_step se_takara se_ti se_zutsuki se_e3 se_e12 se_e14 se_e22 se_e26 se_e27 se_e28 se_e32 '
	'se_e33 se_e85 se_e88 se_e96 se_cursor').split()


def wav(freq, seconds):
	"""A sine tone with 10 ms fades, as an 8-bit unsigned PCM WAV file."""
	n, fade = int(RATE * seconds), RATE // 100
	data = bytes(128 + int(60 * min(1, i / fade, (n - i) / fade) * math.sin(2 * math.pi * freq * i / RATE))
		for i in range(n))
	fmt = struct.pack('<HHIIHH', 1, 1, RATE, RATE, 1, 8)
	return (b'RIFF' + struct.pack('<I', 4 + 8 + len(fmt) + 8 + n) + b'WAVE' + b'fmt ' + struct.pack('<I', len(fmt))
		+ fmt + b'data' + struct.pack('<I', n) + data)


if __name__ == '__main__':
	os.makedirs(OUT, exist_ok=True)
	# a semitone apart within each kind, so that the tracks can be told apart too
	for names, base, seconds in ((MUSIC, 220, 1.0), (JINGLES, 523, 0.6), (EFFECTS, 1320, 0.12)):
		for i, name in enumerate(names):
			open(os.path.join(OUT, name + '.wav'), 'wb').write(wav(base * 2 ** ((i % 12) / 12), seconds))

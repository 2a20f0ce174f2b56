#!/usr/bin/env python3
"""Writes the plain placeholder images that the game loads by R.drawable: one solid shape each."""
import os, struct, zlib

OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'res', 'drawable')


def png(w, h, rgba, stripes=None):
    """A w x h PNG in one colour; stripes = (height, [colours]) gives rows of other colours."""
    rows = b''
    for y in range(h):
        c = rgba if stripes is None else stripes[1][(y // stripes[0]) % len(stripes[1])]
        rows += b'\0' + bytes(c) * w
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


ROWS = [(200, 60, 60, 255), (60, 160, 60, 255), (60, 90, 200, 255), (200, 160, 40, 255), (150, 60, 180, 255), (40, 160, 170, 255)]
IMAGES = {
	'logo': (480, 320, (255, 255, 255, 255)), 'hplogo': (480, 320, (30, 30, 90, 255)),
	'title_bg': (64, 128, (20, 40, 80, 255)), 'title': (480, 320, (40, 70, 130, 255)),
	'title_copy': (170, 20, (230, 230, 230, 255)), 'title_cursor': (24, 24, (255, 220, 0, 255)),
	'title_select_base_a': (180, 26, (70, 70, 110, 255)), 'title_select_base_b': (180, 26, (240, 200, 60, 255)),
	'title_menu_select_frame': (184, 30, (255, 255, 255, 90)), 'title_bu': (120, 40, (200, 60, 60, 255)),
	'facebook_button': (64, 64, (59, 89, 152, 255)), 'map': (480, 320, (60, 120, 60, 255)),
	'dialog': (397, 270, (250, 250, 240, 255)), 'dialog_e': (397, 270, (240, 250, 250, 255)),
	'close': (40, 40, (200, 30, 30, 255)),
	'ic_launcher': (48, 48, (60, 90, 200, 255)), 'small_icon': (24, 24, (255, 255, 255, 255)),
	'facebook_j_off': (180, 40, (59, 89, 152, 255)), 'facebook_j_on': (180, 40, (120, 150, 220, 255)),
	'facebook_e_off': (180, 40, (59, 89, 152, 255)), 'facebook_e_on': (180, 40, (120, 150, 220, 255)),
	'search_a_off': (180, 40, (40, 120, 40, 255)), 'search_a_on': (180, 40, (110, 200, 110, 255)),
	'search_k_off': (180, 40, (150, 90, 20, 255)), 'search_k_on': (180, 40, (230, 170, 80, 255)),
}
for level in (20, 40, 60, 80, 100):
	IMAGES['kiseki_%03d' % level] = (8, 8, (255, 255, 255, 255))
	IMAGES['hamon_%03d' % level] = (96, 16, (200, 230, 255, 255))

if __name__ == '__main__':
	os.makedirs(OUT, exist_ok=True)
	for name, (w, h, c) in IMAGES.items():
		open(os.path.join(OUT, name + '.png'), 'wb').write(png(w, h, c))
	for name in ('title_select', 'title_select_e'):
		open(os.path.join(OUT, name + '.png'), 'wb').write(png(120, 180, None, (30, ROWS)))

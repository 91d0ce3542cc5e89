#!/usr/bin/env python3
"""Rewrites out-of-build.txt from a set of paths: `outlist.py remove PATH...` brings files into the build."""
import sys, re, os
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
p = os.path.join(ROOT, "out-of-build.txt")
lines = open(p).read().splitlines()
rm = set(a.strip() for a in sys.argv[2:])
if sys.argv[1] == "remove":
    lines = [l for l in lines if l.strip() not in rm]
open(p, "w").write("\n".join(lines) + "\n")

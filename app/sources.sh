#!/usr/bin/env bash
# Copies src/main/java into target/src, less the files that ../left-out.txt names (exact paths;
# lines starting with # and blank lines name none).
set -euo pipefail
src=../src/main/java
rm -rf target/src
mkdir -p target/src
(cd "$src" && find . -type f | sed 's#^\./##' | sort) > target/all-sources.txt
grep -v '^#' ../left-out.txt | grep . > target/left-out.txt || true
grep -vxFf target/left-out.txt target/all-sources.txt > target/built-sources.txt || true
tar -C "$src" -cf - -T target/built-sources.txt | tar -C target/src -xf -

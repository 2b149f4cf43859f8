#!/bin/bash
# Compiles every Java file under src/main/java (the pom's exclusion list ignored) with the build's
# class path, stand-ins and generated R, and prints the errors left per package, most first.
# usage: build/errors-by-package.sh [package-prefix]   (full log in target/all-errors.log)
set -e
cd "$(dirname "$0")/.."
mvn -B -q process-resources dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null 2>&1
find src/main/java stubs target/generated-sources/r -name '*.java' | grep -v exoplayer2 > target/all-sources.txt
mkdir -p target/all-classes
javac -nowarn -proc:none -Xmaxerrs 100000 -d target/all-classes -cp "target/classes:$(cat target/cp.txt)" \
  @target/all-sources.txt > target/all-errors.log 2>&1 || true
grep -oE '^src/main/java/[^:]+\.java:[0-9]+: error' target/all-errors.log | sed -E 's|^src/main/java/||; s|/[^/]+\.java:.*||; s|/|.|g' \
  | grep "^${1:-}" | sort | uniq -c | sort -rn
echo "total: $(grep -c ': error:' target/all-errors.log || true) errors (javac may hold back some until others are fixed)"
